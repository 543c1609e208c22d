/*
 * Builds the training progress view by copying MockUiData.mockProgress with a status line taken
 * from the current task source and step count. It then hands that progress and every captured
 * value to a new TrainingScaffold, wrapped by y0.f_2.b and passed to j1_2.a. Only taskSourceState
 * and advancedParamsState are read here, and all the other values pass straight through.
 * TrainingScaffold takes them in its own order: progress, context, the six launchers with
 * permissionLauncher last, navController, then the states, with scope at the end.
 */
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
 * Each pass that is not skipped builds a new TrainingScaffold, so the progress it carries follows
 * the current task source and step count.
 */
public final class ProgressPanel implements j4.Function2 {
    /**
     * Thirty-one captured values, one per constructor argument, all kept as given.
     */
    public final q0.U_2 taskSourceState;
    public final q0.U_2 advancedParamsState;
    public final g2.B_2 navController;
    public final Context context;
    public final q0.U_2 trainingActiveState;
    public final q0.U_2 activeJobIdState;
    public final q0.U_2 resultJobIdState;
    public final q0.U_2 jobStartedState;
    public final d.h_2 mediaPickerLauncher;
    public final d.h_2 documentPickerLauncher;
    public final d.h_2 takePhotoLauncher;
    public final d.h_2 cameraPermissionLauncher;
    public final d.h_2 captureVideoLauncher;
    public final q0.U_2 modelSyncState;
    public final Function0 startScanAction;
    public final y4.d_2 scope;
    public final d.h_2 permissionLauncher;
    public final q0.U_2 updateStatusMessageState;
    public final q0.U_2 expandedSectionState;
    public final q0.U_2 eventTickState;
    public final q0.U_2 materialItemsState;
    public final q0.U_2 appendSelectionState;
    public final q0.U_2 photoDraftState;
    public final q0.U_2 photoUriState;
    public final q0.U_2 pendingCameraCaptureState;
    public final q0.U_2 videoUriState;
    public final q0.U_2 uploadStatusState;
    public final q0.U_2 pendingServiceStartState;
    public final q0.U_2 updateCheckingState;
    public final q0.U_2 updateInfoState;
    public final q0.U_2 updateDownloadState;

    public ProgressPanel(q0.U_2 taskSourceState, q0.U_2 advancedParamsState, g2.B_2 navController, Context context, q0.U_2 trainingActiveState, q0.U_2 activeJobIdState, q0.U_2 resultJobIdState, q0.U_2 jobStartedState, d.h_2 mediaPickerLauncher, d.h_2 documentPickerLauncher, d.h_2 takePhotoLauncher, d.h_2 cameraPermissionLauncher, d.h_2 captureVideoLauncher, q0.U_2 modelSyncState, Function0 startScanAction, y4.d_2 scope, d.h_2 permissionLauncher, q0.U_2 updateStatusMessageState, q0.U_2 expandedSectionState, q0.U_2 eventTickState, q0.U_2 materialItemsState, q0.U_2 appendSelectionState, q0.U_2 photoDraftState, q0.U_2 photoUriState, q0.U_2 pendingCameraCaptureState, q0.U_2 videoUriState, q0.U_2 uploadStatusState, q0.U_2 pendingServiceStartState, q0.U_2 updateCheckingState, q0.U_2 updateInfoState, q0.U_2 updateDownloadState) {
        this.taskSourceState = taskSourceState;
        this.advancedParamsState = advancedParamsState;
        this.navController = navController;
        this.context = context;
        this.trainingActiveState = trainingActiveState;
        this.activeJobIdState = activeJobIdState;
        this.resultJobIdState = resultJobIdState;
        this.jobStartedState = jobStartedState;
        this.mediaPickerLauncher = mediaPickerLauncher;
        this.documentPickerLauncher = documentPickerLauncher;
        this.takePhotoLauncher = takePhotoLauncher;
        this.cameraPermissionLauncher = cameraPermissionLauncher;
        this.captureVideoLauncher = captureVideoLauncher;
        this.modelSyncState = modelSyncState;
        this.startScanAction = startScanAction;
        this.scope = scope;
        this.permissionLauncher = permissionLauncher;
        this.updateStatusMessageState = updateStatusMessageState;
        this.expandedSectionState = expandedSectionState;
        this.eventTickState = eventTickState;
        this.materialItemsState = materialItemsState;
        this.appendSelectionState = appendSelectionState;
        this.photoDraftState = photoDraftState;
        this.photoUriState = photoUriState;
        this.pendingCameraCaptureState = pendingCameraCaptureState;
        this.videoUriState = videoUriState;
        this.uploadStatusState = uploadStatusState;
        this.pendingServiceStartState = pendingServiceStartState;
        this.updateCheckingState = updateCheckingState;
        this.updateInfoState = updateInfoState;
        this.updateDownloadState = updateDownloadState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q0.o_2 composer = (q0.o_2) composerObj;
        // The change bits arrive boxed, and anything other than a Number fails the cast.
        int changed = ((Number) changedObj).intValue();
        // Only bit 1 set, with bit 0 clear, allows skipping. For example, changed=2 skips when B()
        // returns true, while changed=3 always composes.
        if ((changed & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // Mock progress values with a status line built from the current source and step count.
            UiReconstructionProgress mockProgress = MockUiData.mockProgress;
            // The state values must hold a TaskSource and a UiAdvancedParams, or the casts throw.
            // For example, label "GPU" and 3000 steps give "正在以GPU训练，3000 步", and a null label
            // appears as "null".
            String statusText = "正在以" + ((TaskSource) this.taskSourceState.getValue()).label + "训练，" + ((UiAdvancedParams) this.advancedParamsState.getValue()).trainingSteps + " 步";
            // Every field but the last is copied from the mock. The mock object itself is left as
            // it is, and only the new copy carries statusText.
            UiReconstructionProgress progress = new UiReconstructionProgress(mockProgress.percent, mockProgress.foregroundHint, mockProgress.stages, mockProgress.cpuText, mockProgress.fpsText, mockProgress.memoryText, mockProgress.remainingTimeText, statusText);
            // The container colour is taken from colorScheme.n each pass, so a change to that
            // scheme shows up on the next pass.
            long containerColor = MediaCaptureScreen.colorScheme.n;
            b0.A_2 insets = new b0.A_2(0, 0, 0, 0);
            // If the TrainingScaffold arguments are reordered, they must be matched against its
            // constructor, because several of them share the type q0.U_2 and a swap would still
            // compile.
            j1_2.a(null, null, null, null, null, 0, containerColor, 0L, insets, y0.f_2.b(-1151603899, new TrainingScaffold(progress, this.context, this.mediaPickerLauncher, this.documentPickerLauncher, this.takePhotoLauncher, this.cameraPermissionLauncher, this.captureVideoLauncher, this.permissionLauncher, this.navController, this.startScanAction, this.trainingActiveState, this.activeJobIdState, this.resultJobIdState, this.jobStartedState, this.modelSyncState, this.updateStatusMessageState, this.expandedSectionState, this.eventTickState, this.materialItemsState, this.appendSelectionState, this.photoDraftState, this.photoUriState, this.pendingCameraCaptureState, this.videoUriState, this.uploadStatusState, this.pendingServiceStartState, this.taskSourceState, this.advancedParamsState, this.updateCheckingState, this.updateInfoState, this.updateDownloadState, this.scope), composer), composer, 805306368);
        }
        // Both the skipped branch and the building branch return Unit.
        return Unit.INSTANCE;
    }
}
