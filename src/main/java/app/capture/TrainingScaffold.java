package app.capture;

import app.core.AppScaffold;

import app.ui.model.UiReconstructionProgress;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Scaffold body. It receives the inner padding, the composer and a flags int, then builds a
 * CaptureNavGraph from every held state and passes it to NavScaffold.
 */
public final class TrainingScaffold implements Function3 {
    public final g2.B_2 viewModel;
    public final Context context;
    public final q0.U_2 showLog;
    public final UiReconstructionProgress progress;
    public final q0.U_2 statusState;
    public final q0.U_2 stepState;
    public final q0.U_2 errorState;
    public final d.h_2 progressHolder;
    public final d.h_2 showLogHolder;
    public final d.h_2 phaseSectionHolder;
    public final d.h_2 extraInfoHolder;
    public final d.h_2 updateInfoHolder;
    public final q0.U_2 gpuUnavailable;
    public final Function0 backCallback;
    public final y4.d_2 scope;
    public final d.h_2 logShareHolder;
    public final q0.U_2 logText;
    public final q0.U_2 logExpanded;
    public final q0.U_2 logCopied;
    public final q0.U_2 logTruncated;
    public final q0.U_2 showAdvancedParams;
    public final q0.U_2 advancedParamsError;
    public final q0.U_2 advancedSavedTime;
    public final q0.U_2 serverUrl;
    public final q0.U_2 phaseExecutions;
    public final q0.U_2 phaseValues;
    public final q0.U_2 phaseValuesLoaded;
    public final q0.U_2 taskSourceState;
    public final q0.U_2 advancedParamsState;
    public final q0.U_2 showCropFullscreen;
    public final q0.U_2 showCropSavedToast;
    public final q0.U_2 cropEnabled;

    /**
     * Parameter order matches ProgressPanel's call, not this class's field order.
     */
    public TrainingScaffold(UiReconstructionProgress progress, Context context, d.h_2 progressHolder, d.h_2 showLogHolder, d.h_2 phaseSectionHolder, d.h_2 extraInfoHolder, d.h_2 updateInfoHolder, d.h_2 logShareHolder, g2.B_2 viewModel, Function0 backCallback, q0.U_2 showLog, q0.U_2 statusState, q0.U_2 stepState, q0.U_2 errorState, q0.U_2 gpuUnavailable, q0.U_2 logText, q0.U_2 logExpanded, q0.U_2 logCopied, q0.U_2 logTruncated, q0.U_2 showAdvancedParams, q0.U_2 advancedParamsError, q0.U_2 advancedSavedTime, q0.U_2 serverUrl, q0.U_2 phaseExecutions, q0.U_2 phaseValues, q0.U_2 phaseValuesLoaded, q0.U_2 taskSourceState, q0.U_2 advancedParamsState, q0.U_2 showCropFullscreen, q0.U_2 showCropSavedToast, q0.U_2 cropEnabled, y4.d_2 scope) {
        this.viewModel = viewModel;
        this.context = context;
        this.showLog = showLog;
        this.progress = progress;
        this.statusState = statusState;
        this.stepState = stepState;
        this.errorState = errorState;
        this.progressHolder = progressHolder;
        this.showLogHolder = showLogHolder;
        this.phaseSectionHolder = phaseSectionHolder;
        this.extraInfoHolder = extraInfoHolder;
        this.updateInfoHolder = updateInfoHolder;
        this.gpuUnavailable = gpuUnavailable;
        this.backCallback = backCallback;
        this.scope = scope;
        this.logShareHolder = logShareHolder;
        this.logText = logText;
        this.logExpanded = logExpanded;
        this.logCopied = logCopied;
        this.logTruncated = logTruncated;
        this.showAdvancedParams = showAdvancedParams;
        this.advancedParamsError = advancedParamsError;
        this.advancedSavedTime = advancedSavedTime;
        this.serverUrl = serverUrl;
        this.phaseExecutions = phaseExecutions;
        this.phaseValues = phaseValues;
        this.phaseValuesLoaded = phaseValuesLoaded;
        this.taskSourceState = taskSourceState;
        this.advancedParamsState = advancedParamsState;
        this.showCropFullscreen = showCropFullscreen;
        this.showCropSavedToast = showCropSavedToast;
        this.cropEnabled = cropEnabled;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        b0.M_2 innerPadding = (b0.M_2) scopeObj;
        q0.o_2 composer = (q0.o_2) composerObj;
        int dirty = ((Number) changedObj).intValue();
        // Sets bit 2 when innerPadding changed and bit 1 otherwise, but only if neither bit is set
        // yet. For example, dirty=16 becomes 20 or 18.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(innerPadding) ? 4 : 2;
        }
        // Bits 1 and 4 set with bit 0 clear, so 18 & 19 = 18 qualifies and 20 & 19 = 16 does not.
        // Only when B() also returns true is P() called instead of rebuilding.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            C0.o_2 modifier = androidx.compose.foundation.layout.a_2.f(C0.l_2.a, innerPadding);
            composer.U(764956504);
            // Eighteen inputs are checked. The other fourteen states handed to CaptureNavGraph are
            // not, from logCopied through cropEnabled, so replacing only one of them keeps the old
            // graph.
            boolean changed = composer.h(this.context) | composer.f(this.showLog) | composer.h(this.progress) | composer.f(this.statusState) | composer.f(this.stepState) | composer.f(this.errorState) | composer.h(this.viewModel) | composer.h(this.progressHolder) | composer.h(this.showLogHolder) | composer.h(this.phaseSectionHolder) | composer.h(this.extraInfoHolder) | composer.h(this.updateInfoHolder) | composer.f(this.gpuUnavailable) | composer.f(this.backCallback) | composer.h(this.scope) | composer.h(this.logShareHolder) | composer.f(this.logText) | composer.f(this.logExpanded);
            Object remembered = composer.K();
            if (changed || remembered == q0.l_2.a) {
                // CaptureNavGraph takes its arguments in a different order from the fields here.
                // showLog comes after logCopied, gpuUnavailable after phaseExecutions, and logText
                // and logExpanded after advancedParamsState, so check positions when editing.
                CaptureNavGraph captureNavGraph = new CaptureNavGraph(this.progress, this.context, this.progressHolder, this.showLogHolder, this.phaseSectionHolder, this.extraInfoHolder, this.updateInfoHolder, this.logShareHolder, this.viewModel, this.backCallback, this.statusState, this.stepState, this.errorState, this.logCopied, this.showLog, this.logTruncated, this.showAdvancedParams, this.advancedParamsError, this.advancedSavedTime, this.serverUrl, this.phaseExecutions, this.gpuUnavailable, this.phaseValues, this.phaseValuesLoaded, this.taskSourceState, this.advancedParamsState, this.logText, this.logExpanded, this.showCropFullscreen, this.showCropSavedToast, this.cropEnabled, this.scope);
                composer.e0(captureNavGraph);
                remembered = captureNavGraph;
            }
            Function1 navGraph = (Function1) remembered;
            composer.p(false);
            AppScaffold.NavScaffold(this.viewModel, modifier, null, null, null, null, null, null, null, navGraph, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
