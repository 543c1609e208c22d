package app.capture;

import app.core.UpdateComposables;

import app.jobs.ActionRunner2;
import app.jobs.InfoSection;
import app.jobs.ActionRunner;
import app.capture.NavigateAction;
import app.jobs.StateSetter;
import app.jobs.UpdateActionTask;

import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Training destination. It builds one effect and five callbacks, each reused until its own inputs
 * change, and passes them to TrainingContent with the current state values.
 */
public final class TrainingScreen implements Function4<U.j_2, g2.h_2, q0.o_2, Object, Object> {
    public final y4.d_2 scope;
    public final q0.U_2 statusState;
    public final q0.U_2 metricsState;
    public final Context context;
    public final g2.B_2 viewModel;
    public final q0.U_2 runningState;
    public final q0.U_2 stepState;
    public final q0.U_2 errorState;

    public TrainingScreen(y4.d_2 coroutineScope, q0.U_2 mutableState, q0.U_2 mutableState2, Context context, g2.B_2 appViewModel, q0.U_2 mutableState3, q0.U_2 mutableState4, q0.U_2 mutableState5) {
        this.scope = coroutineScope;
        this.statusState = mutableState;
        this.metricsState = mutableState2;
        this.context = context;
        this.viewModel = appViewModel;
        this.runningState = mutableState3;
        this.stepState = mutableState4;
        this.errorState = mutableState5;
    }

    @Override
    public final Object invoke(U.j_2 composableScope, g2.h_2 navBackStackEntry, q0.o_2 composer, Object obj) {
        Object effect;
        q0.o_2 $composer2 = composer;
        ((Number) obj).intValue();
        Unit unit = Unit.INSTANCE;
        $composer2.U(-1974531386);
        // Uses bitwise | rather than || so every check runs on each pass; keep that when adding
        // inputs. runningState and stepState are captured but not checked, so replacing only one
        // of them keeps the old effect.
        boolean effectChanged = $composer2.h(this.scope) | $composer2.f(this.statusState) | $composer2.f(this.metricsState) | $composer2.h(this.context);
        y4.d_2 coroutineScope = this.scope;
        q0.U_2 mutableState = this.statusState;
        q0.U_2 mutableState2 = this.metricsState;
        Context context = this.context;
        q0.U_2 mutableState3 = this.runningState;
        q0.U_2 mutableState4 = this.stepState;
        Object rememberedEffect = $composer2.K();
        Object empty = q0.l_2.a;
        if (effectChanged || rememberedEffect == empty) {
            // This is where the mapping to CropSyncEffect's fields happens: runningState becomes
            // cropState, statusState becomes resultState, stepState becomes errorState and
            // metricsState becomes flagState.
            effect = new CropSyncEffect(coroutineScope, mutableState3, mutableState, context, mutableState4, mutableState2, null);
            $composer2.e0(effect);
        } else {
            effect = rememberedEffect;
        }
        Function2 function2 = (Function2) effect;
        $composer2.p(false);
        q0.d_2.e(function2, unit, $composer2);
        n0.x_2 theme = MediaCaptureScreen.colorScheme;
        AppUpdateInfo updateInfo = (AppUpdateInfo) this.stepState.getValue();
        boolean running = ((Boolean) this.runningState.getValue()).booleanValue();
        String str = (String) this.statusState.getValue();
        AppUpdateInfo updateInfo2 = (AppUpdateInfo) this.stepState.getValue();
        // Null step info counts as not above six. For example, stage 7 gives true and stage 6
        // gives false.
        boolean stageAboveSix = updateInfo2 != null && updateInfo2.versionCode > 6;
        InfoSection infoSection = (InfoSection) this.metricsState.getValue();
        AppUpdateDownloadState appUpdateState = (AppUpdateDownloadState) this.errorState.getValue();
        $composer2.U(-1974509336);
        g2.B_2 appViewModel = this.viewModel;
        boolean viewModelChanged = $composer2.h(appViewModel);
        Object rememberedCallback = $composer2.K();
        if (viewModelChanged || rememberedCallback == empty) {
            rememberedCallback = new NavigateAction(appViewModel, 4);
            $composer2.e0(rememberedCallback);
        }
        Function0 callback = (Function0) rememberedCallback;
        $composer2.p(false);
        $composer2.U(-1974506797);
        boolean metricsChanged = $composer2.f(this.metricsState);
        Object rememberedMetricsAction = $composer2.K();
        if (metricsChanged || rememberedMetricsAction == empty) {
            // Keyed on metricsState alone; tag 17 is passed through unchanged.
            rememberedMetricsAction = new StateSetter(this.metricsState, 17);
            $composer2.e0(rememberedMetricsAction);
        }
        Function1 function1 = (Function1) rememberedMetricsAction;
        $composer2.p(false);
        $composer2.U(-1974501095);
        // Same inputs and the same positional mapping as the effect above, so ActionRunner and
        // CropSyncEffect see identical states.
        boolean launchChanged = $composer2.h(this.scope) | $composer2.f(this.statusState) | $composer2.f(this.metricsState) | $composer2.h(this.context);
        y4.d_2 coroutineScope2 = this.scope;
        q0.U_2 mutableState5 = this.statusState;
        q0.U_2 mutableState6 = this.metricsState;
        Context context2 = this.context;
        q0.U_2 mutableState7 = this.runningState;
        q0.U_2 mutableState8 = this.stepState;
        Object rememberedLaunch = $composer2.K();
        if (launchChanged || rememberedLaunch == empty) {
            rememberedLaunch = new ActionRunner(coroutineScope2, mutableState7, mutableState5, context2, mutableState8, mutableState6);
            $composer2.e0(rememberedLaunch);
        }
        Function0 callback2 = (Function0) rememberedLaunch;
        $composer2.p(false);
        $composer2.U(-1974498204);
        // Only context and scope are checked; stepState and errorState are captured without being
        // checked.
        boolean navigateChanged = $composer2.h(this.context) | $composer2.h(this.scope);
        Context context3 = this.context;
        y4.d_2 coroutineScope3 = this.scope;
        Object rememberedNavigate = $composer2.K();
        if (navigateChanged || rememberedNavigate == empty) {
            rememberedNavigate = new UpdateActionTask(context3, coroutineScope3, this.stepState, this.errorState);
            $composer2.e0(rememberedNavigate);
        }
        Function0 callback3 = (Function0) rememberedNavigate;
        $composer2.p(false);
        $composer2.U(-1974495899);
        boolean contextChanged = $composer2.h(this.context);
        Object rememberedRunner = $composer2.K();
        // Rebuilt only when context changes, even though it also captures errorState.
        if (contextChanged || rememberedRunner == empty) {
            rememberedRunner = new ActionRunner2(this.context, 6, this.errorState);
            $composer2.e0(rememberedRunner);
        }
        Function0 callback4 = (Function0) rememberedRunner;
        q0.U_2 mutableState9 = this.errorState;
        Object rememberedReset = h0.H_2.b($composer2, false, -1974493231);
        // No input is checked here, so the reset action is built once and never rebuilt when
        // errorState changes.
        if (rememberedReset == empty) {
            rememberedReset = new ResetStateAction(mutableState9, 1);
            $composer2.e0(rememberedReset);
        }
        Function0 callback5 = (Function0) rememberedReset;
        $composer2.p(false);
        // Callback order must match TrainingContent's parameters: view model tag 4, metrics
        // action, launch, navigate, runner, reset.
        UpdateComposables.showUpdateDialog(updateInfo, running, str, stageAboveSix, infoSection, appUpdateState, callback, function1, callback2, callback3, callback4, callback5, $composer2, 16777782, 3072);
        return unit;
    }
}
