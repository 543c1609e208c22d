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
    public final q0.U_2 statusMessageState;
    public final q0.U_2 expandedSectionState;
    public final Context context;
    public final g2.B_2 navController;
    public final q0.U_2 checkingState;
    public final q0.U_2 updateInfoState;
    public final q0.U_2 downloadState;

    public TrainingScreen(y4.d_2 scope, q0.U_2 statusMessageState, q0.U_2 expandedSectionState, Context context, g2.B_2 navController, q0.U_2 checkingState, q0.U_2 updateInfoState, q0.U_2 downloadState) {
        this.scope = scope;
        this.statusMessageState = statusMessageState;
        this.expandedSectionState = expandedSectionState;
        this.context = context;
        this.navController = navController;
        this.checkingState = checkingState;
        this.updateInfoState = updateInfoState;
        this.downloadState = downloadState;
    }

    @Override
    public final Object invoke(U.j_2 composableScope, g2.h_2 navBackStackEntry, q0.o_2 composerParam, Object changed) {
        Object effect;
        q0.o_2 composer = composerParam;
        ((Number) changed).intValue();
        Unit unit = Unit.INSTANCE;
        composer.U(-1974531386);
        // Uses bitwise | rather than || so every check runs on each pass; keep that when adding
        // inputs. checkingState and updateInfoState are captured but not checked, so replacing only one
        // of them keeps the old effect.
        boolean effectChanged = composer.h(this.scope) | composer.f(this.statusMessageState) | composer.f(this.expandedSectionState) | composer.h(this.context);
        y4.d_2 scope = this.scope;
        q0.U_2 statusMessageState = this.statusMessageState;
        q0.U_2 expandedSectionState = this.expandedSectionState;
        Context context = this.context;
        q0.U_2 checkingState = this.checkingState;
        q0.U_2 updateInfoState = this.updateInfoState;
        Object rememberedEffect = composer.K();
        Object empty = q0.l_2.a;
        if (effectChanged || rememberedEffect == empty) {
            // This is where the mapping to CropSyncEffect's fields happens: checkingState becomes
            // loadingState, statusMessageState becomes errorState, updateInfoState stays updateInfoState and
            // expandedSectionState becomes changelogState.
            effect = new CropSyncEffect(scope, checkingState, statusMessageState, context, updateInfoState, expandedSectionState, null);
            composer.e0(effect);
        } else {
            effect = rememberedEffect;
        }
        Function2 effectBlock = (Function2) effect;
        composer.p(false);
        q0.d_2.e(effectBlock, unit, composer);
        n0.x_2 theme = MediaCaptureScreen.colorScheme;
        AppUpdateInfo updateInfo = (AppUpdateInfo) this.updateInfoState.getValue();
        boolean checking = ((Boolean) this.checkingState.getValue()).booleanValue();
        String statusMessage = (String) this.statusMessageState.getValue();
        AppUpdateInfo versionInfo = (AppUpdateInfo) this.updateInfoState.getValue();
        // Null version info counts as not above six. For example, versionCode 7 gives true and versionCode 6
        // gives false.
        boolean versionAboveSix = versionInfo != null && versionInfo.versionCode > 6;
        InfoSection infoSection = (InfoSection) this.expandedSectionState.getValue();
        AppUpdateDownloadState appUpdateState = (AppUpdateDownloadState) this.downloadState.getValue();
        composer.U(-1974509336);
        g2.B_2 navController = this.navController;
        boolean navControllerChanged = composer.h(navController);
        Object rememberedCallback = composer.K();
        if (navControllerChanged || rememberedCallback == empty) {
            rememberedCallback = new NavigateAction(navController, 4);
            composer.e0(rememberedCallback);
        }
        Function0 onBack = (Function0) rememberedCallback;
        composer.p(false);
        composer.U(-1974506797);
        boolean sectionChanged = composer.f(this.expandedSectionState);
        Object rememberedToggleSection = composer.K();
        if (sectionChanged || rememberedToggleSection == empty) {
            // Keyed on expandedSectionState alone; tag 17 is passed through unchanged.
            rememberedToggleSection = new StateSetter(this.expandedSectionState, 17);
            composer.e0(rememberedToggleSection);
        }
        Function1 onToggleSection = (Function1) rememberedToggleSection;
        composer.p(false);
        composer.U(-1974501095);
        // Same inputs and the same positional mapping as the effect above, so ActionRunner and
        // CropSyncEffect see identical states.
        boolean launchChanged = composer.h(this.scope) | composer.f(this.statusMessageState) | composer.f(this.expandedSectionState) | composer.h(this.context);
        y4.d_2 checkScope = this.scope;
        q0.U_2 checkStatusState = this.statusMessageState;
        q0.U_2 checkSectionState = this.expandedSectionState;
        Context checkContext = this.context;
        q0.U_2 checkFlagState = this.checkingState;
        q0.U_2 checkInfoState = this.updateInfoState;
        Object rememberedLaunch = composer.K();
        if (launchChanged || rememberedLaunch == empty) {
            rememberedLaunch = new ActionRunner(checkScope, checkFlagState, checkStatusState, checkContext, checkInfoState, checkSectionState);
            composer.e0(rememberedLaunch);
        }
        Function0 onCheckUpdate = (Function0) rememberedLaunch;
        composer.p(false);
        composer.U(-1974498204);
        // Only context and scope are checked; updateInfoState and downloadState are captured without being
        // checked.
        boolean startUpdateChanged = composer.h(this.context) | composer.h(this.scope);
        Context updateContext = this.context;
        y4.d_2 updateScope = this.scope;
        Object rememberedStartUpdate = composer.K();
        if (startUpdateChanged || rememberedStartUpdate == empty) {
            rememberedStartUpdate = new UpdateActionTask(updateContext, updateScope, this.updateInfoState, this.downloadState);
            composer.e0(rememberedStartUpdate);
        }
        Function0 onStartUpdate = (Function0) rememberedStartUpdate;
        composer.p(false);
        composer.U(-1974495899);
        boolean contextChanged = composer.h(this.context);
        Object rememberedRunner = composer.K();
        // Rebuilt only when context changes, even though it also captures downloadState.
        if (contextChanged || rememberedRunner == empty) {
            rememberedRunner = new ActionRunner2(this.context, 6, this.downloadState);
            composer.e0(rememberedRunner);
        }
        Function0 onInstallUpdate = (Function0) rememberedRunner;
        q0.U_2 resetDownloadState = this.downloadState;
        Object rememberedReset = h0.H_2.b(composer, false, -1974493231);
        // No input is checked here, so the reset action is built once and never rebuilt when
        // downloadState changes.
        if (rememberedReset == empty) {
            rememberedReset = new ResetStateAction(resetDownloadState, 1);
            composer.e0(rememberedReset);
        }
        Function0 onDismissDownloadDialog = (Function0) rememberedReset;
        composer.p(false);
        // Callback order must match showUpdateDialog's parameters: onBack (tag 4), onToggleSection,
        // onCheckUpdate, onStartUpdate, onInstallUpdate, onDismissDownloadDialog.
        UpdateComposables.showUpdateDialog(updateInfo, checking, statusMessage, versionAboveSix, infoSection, appUpdateState, onBack, onToggleSection, onCheckUpdate, onStartUpdate, onInstallUpdate, onDismissDownloadDialog, composer, 16777782, 3072);
        return unit;
    }
}
