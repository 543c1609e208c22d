package app.capture;

import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;
import app.ui.model.MockUiData;
import app.ui.model.UiReconstructionProgress;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.geometry.j1_2;

/**
 * Top-level training content. It takes the mock progress, replaces its status line with the
 * current task source and step count, and renders j1_2.a with TrainingScaffold as its body.
 */
public final class ProgressPanel implements j4.Function2 {
    public final q0.U_2 taskSourceState;
    public final q0.U_2 advancedParamsState;
    public final g2.B_2 viewModel;
    public final Context context;
    public final q0.U_2 showLog;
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
    public final q0.U_2 showCropFullscreen;
    public final q0.U_2 showCropSavedToast;
    public final q0.U_2 cropEnabled;

    public ProgressPanel(q0.U_2 taskSourceState, q0.U_2 advancedParamsState, g2.B_2 viewModel, Context context, q0.U_2 showLog, q0.U_2 statusState, q0.U_2 stepState, q0.U_2 errorState, d.h_2 progressHolder, d.h_2 showLogHolder, d.h_2 phaseSectionHolder, d.h_2 extraInfoHolder, d.h_2 updateInfoHolder, q0.U_2 gpuUnavailable, Function0 backCallback, y4.d_2 scope, d.h_2 logShareHolder, q0.U_2 logText, q0.U_2 logExpanded, q0.U_2 logCopied, q0.U_2 logTruncated, q0.U_2 showAdvancedParams, q0.U_2 advancedParamsError, q0.U_2 advancedSavedTime, q0.U_2 serverUrl, q0.U_2 phaseExecutions, q0.U_2 phaseValues, q0.U_2 phaseValuesLoaded, q0.U_2 showCropFullscreen, q0.U_2 showCropSavedToast, q0.U_2 cropEnabled) {
        this.taskSourceState = taskSourceState;
        this.advancedParamsState = advancedParamsState;
        this.viewModel = viewModel;
        this.context = context;
        this.showLog = showLog;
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
        this.showCropFullscreen = showCropFullscreen;
        this.showCropSavedToast = showCropSavedToast;
        this.cropEnabled = cropEnabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q0.o_2 composer = (q0.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Only bit 1 set, with bit 0 clear, allows skipping. For example, changed=2 skips when B()
        // returns true, while changed=3 always composes.
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Mock progress values with a status line built from the current source and step count.
            UiReconstructionProgress mockProgress = MockUiData.mockProgress;
            // Both states must hold non-null values, because reading label or steps from a null
            // value throws NullPointerException here. The status line is rebuilt on every pass.
            String statusText = "正在以" + ((TaskSource) this.taskSourceState.getValue()).label + "训练，" + ((UiAdvancedParams) this.advancedParamsState.getValue()).trainingSteps + " 步";
            // Every mock field is copied in constructor order except the last, which is replaced
            // by statusText.
            UiReconstructionProgress progress = new UiReconstructionProgress(mockProgress.percent, mockProgress.foregroundHint, mockProgress.stages, mockProgress.cpuText, mockProgress.fpsText, mockProgress.memoryText, mockProgress.remainingTimeText, statusText);
            long containerColor = MediaCaptureScreen.colorScheme.n;
            b0.A_2 insets = new b0.A_2(0, 0, 0, 0);
            // A new TrainingScaffold is created on every pass, so it always carries the progress
            // value just built above.
            j1_2.a(null, null, null, null, null, 0, containerColor, 0L, insets, y0.f_2.b(-1151603899, new TrainingScaffold(progress, this.context, this.progressHolder, this.showLogHolder, this.phaseSectionHolder, this.extraInfoHolder, this.updateInfoHolder, this.logShareHolder, this.viewModel, this.backCallback, this.showLog, this.statusState, this.stepState, this.errorState, this.gpuUnavailable, this.logText, this.logExpanded, this.logCopied, this.logTruncated, this.showAdvancedParams, this.advancedParamsError, this.advancedSavedTime, this.serverUrl, this.phaseExecutions, this.phaseValues, this.phaseValuesLoaded, this.taskSourceState, this.advancedParamsState, this.showCropFullscreen, this.showCropSavedToast, this.cropEnabled, this.scope), composer), composer, 805306368);
        }
        return Unit.INSTANCE;
    }
}
