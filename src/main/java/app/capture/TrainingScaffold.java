/*
 * Lays out the capture screens inside padding supplied by its caller. It turns that padding into a
 * modifier, reuses or rebuilds a CaptureNavGraph from its captured values, and passes that graph
 * with navController to AppScaffold.NavScaffold. The graph object is stored through composer.e0
 * and read back through composer.K on later passes, so it is rebuilt only when one of the checked
 * inputs changes.
 */
package app.capture;

import app.core.AppScaffold;

import app.ui.model.UiReconstructionProgress;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The fields hold the same values that ProgressPanel passes in, with progress already built for
 * the current pass.
 */
public final class TrainingScaffold implements Function3 {
    public final g2.B_2 navController;
    public final Context context;
    public final q0.U_2 trainingActiveState;
    /**
     * A new object arrives on each ProgressPanel pass, and composer.h is checked against it, so a
     * fresh progress usually rebuilds the graph.
     */
    public final UiReconstructionProgress progress;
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
    public final q0.U_2 taskSourceState;
    public final q0.U_2 advancedParamsState;
    public final q0.U_2 updateCheckingState;
    public final q0.U_2 updateInfoState;
    public final q0.U_2 updateDownloadState;

    /**
     * The parameter order differs from the field order and matches ProgressPanel's call, so check
     * positions against that call when editing.
     */
    public TrainingScaffold(UiReconstructionProgress progress, Context context, d.h_2 mediaPickerLauncher, d.h_2 documentPickerLauncher, d.h_2 takePhotoLauncher, d.h_2 cameraPermissionLauncher, d.h_2 captureVideoLauncher, d.h_2 permissionLauncher, g2.B_2 navController, Function0 startScanAction, q0.U_2 trainingActiveState, q0.U_2 activeJobIdState, q0.U_2 resultJobIdState, q0.U_2 jobStartedState, q0.U_2 modelSyncState, q0.U_2 updateStatusMessageState, q0.U_2 expandedSectionState, q0.U_2 eventTickState, q0.U_2 materialItemsState, q0.U_2 appendSelectionState, q0.U_2 photoDraftState, q0.U_2 photoUriState, q0.U_2 pendingCameraCaptureState, q0.U_2 videoUriState, q0.U_2 uploadStatusState, q0.U_2 pendingServiceStartState, q0.U_2 taskSourceState, q0.U_2 advancedParamsState, q0.U_2 updateCheckingState, q0.U_2 updateInfoState, q0.U_2 updateDownloadState, y4.d_2 scope) {
        this.navController = navController;
        this.context = context;
        this.trainingActiveState = trainingActiveState;
        this.progress = progress;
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
        this.taskSourceState = taskSourceState;
        this.advancedParamsState = advancedParamsState;
        this.updateCheckingState = updateCheckingState;
        this.updateInfoState = updateInfoState;
        this.updateDownloadState = updateDownloadState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // The first argument must be a b0.M_2, or the cast throws.
        b0.M_2 innerPadding = (b0.M_2) scopeObj;
        q0.o_2 composer = (q0.o_2) composerObj;
        int dirty = ((Number) changedObj).intValue();
        // Sets bit 2 when innerPadding changed and bit 1 otherwise, but only if neither bit is set
        // yet. For example, dirty=16 becomes 20 or 18.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(innerPadding) ? 4 : 2;
        }
        // Mask 19 covers the values 1, 2 and 16. For example, dirty 16 becomes 18 when the padding
        // is unchanged, and 18 & 19 is 18, so the pass may skip. It becomes 20 when the padding
        // changed, and 20 & 19 is 16, so the pass composes.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // The padding is applied on each non-skipped pass, even when the graph itself is
            // reused.
            C0.o_2 modifier = androidx.compose.foundation.layout.a_2.f(C0.l_2.a, innerPadding);
            // The matching composer.p(false) call further down runs whether or not the graph is
            // rebuilt.
            composer.U(764956504);
            // Eighteen inputs are checked. The other fourteen states handed to CaptureNavGraph are
            // not, from eventTickState through updateDownloadState, so replacing only one of them
            // keeps the old graph.
            boolean changed = composer.h(this.context) | composer.f(this.trainingActiveState) | composer.h(this.progress) | composer.f(this.activeJobIdState) | composer.f(this.resultJobIdState) | composer.f(this.jobStartedState) | composer.h(this.navController) | composer.h(this.mediaPickerLauncher) | composer.h(this.documentPickerLauncher) | composer.h(this.takePhotoLauncher) | composer.h(this.cameraPermissionLauncher) | composer.h(this.captureVideoLauncher) | composer.f(this.modelSyncState) | composer.f(this.startScanAction) | composer.h(this.scope) | composer.h(this.permissionLauncher) | composer.f(this.updateStatusMessageState) | composer.f(this.expandedSectionState);
            Object remembered = composer.K();
            // The stored graph is reused only when no checked input changed and composer.K
            // returned something other than q0.l_2.a.
            if (changed || remembered == q0.l_2.a) {
                // CaptureNavGraph takes its arguments in a different order from the fields here.
                // trainingActiveState comes after eventTickState, modelSyncState after videoUriState,
                // and updateStatusMessageState and expandedSectionState after advancedParamsState,
                // so check positions when editing.
                CaptureNavGraph captureNavGraph = new CaptureNavGraph(this.progress, this.context, this.mediaPickerLauncher, this.documentPickerLauncher, this.takePhotoLauncher, this.cameraPermissionLauncher, this.captureVideoLauncher, this.permissionLauncher, this.navController, this.startScanAction, this.activeJobIdState, this.resultJobIdState, this.jobStartedState, this.eventTickState, this.trainingActiveState, this.materialItemsState, this.appendSelectionState, this.photoDraftState, this.photoUriState, this.pendingCameraCaptureState, this.videoUriState, this.modelSyncState, this.uploadStatusState, this.pendingServiceStartState, this.taskSourceState, this.advancedParamsState, this.updateStatusMessageState, this.expandedSectionState, this.updateCheckingState, this.updateInfoState, this.updateDownloadState, this.scope);
                // The graph is stored before use, so the next pass gets this same object back from
                // composer.K unless an input changes.
                composer.e0(captureNavGraph);
                remembered = captureNavGraph;
            }
            // Either branch leaves a CaptureNavGraph here, so this cast holds.
            Function1 navGraph = (Function1) remembered;
            composer.p(false);
            // navGraph is the only content argument. The other slots are passed as null, along
            // with 48 and 0.
            AppScaffold.NavScaffold(this.navController, modifier, null, null, null, null, null, null, null, navGraph, composer, 48, 0);
        }
        return Unit.INSTANCE;
    }
}
