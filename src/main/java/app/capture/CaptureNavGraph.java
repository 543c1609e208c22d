/*
 * Builds the navigation graph when invoked on a g2.z_2 builder, registering four routes through
 * NavGraphBuilders.composable: workspace, reconstruction_detail, asset_fullscreen and about. The
 * constructor only stores the launchers, states, navigation controller, scope and progress it
 * receives. invoke then gives each route's screen its own subset of them, so routes that share a
 * field get the same object. Giving a screen a new state takes three edits: a constructor
 * parameter, a field, and an argument in that route's call here.
 */
package app.capture;

import app.core.NavGraphBuilders;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureNavGraph implements j4.Function1 {
    public final Context context;
    /**
     * Only the workspace route receives this.
     */
    public final app.ui.model.UiReconstructionProgress progress;
    public final q0.U_2 activeJobIdState;
    public final q0.U_2 resultJobIdState;
    public final q0.U_2 jobStartedState;
    public final g2.B_2 navController;
    public final d.h_2 mediaPickerLauncher;
    public final d.h_2 documentPickerLauncher;
    public final d.h_2 takePhotoLauncher;
    public final d.h_2 cameraPermissionLauncher;
    public final d.h_2 captureVideoLauncher;
    public final q0.U_2 eventTickState;
    public final q0.U_2 trainingActiveState;
    public final q0.U_2 materialItemsState;
    public final q0.U_2 appendSelectionState;
    public final q0.U_2 photoDraftState;
    public final q0.U_2 photoUriState;
    public final q0.U_2 pendingCameraCaptureState;
    public final q0.U_2 videoUriState;
    /**
     * Only reconstruction_detail receives this. It is cast to j4.a_2 when invoke runs, so the
     * Function0 supplied to the constructor must also implement that type.
     */
    public final Function0 startScanAction;
    /**
     * Shared by the reconstruction_detail and about routes only.
     */
    public final y4.d_2 scope;
    /**
     * Only reconstruction_detail receives this launcher. cameraPermissionLauncher goes to both
     * workspace and reconstruction_detail.
     */
    public final d.h_2 permissionLauncher;
    public final q0.U_2 modelSyncState;
    public final q0.U_2 uploadStatusState;
    public final q0.U_2 pendingServiceStartState;
    public final q0.U_2 taskSourceState;
    public final q0.U_2 advancedParamsState;
    public final q0.U_2 updateStatusMessageState;
    public final q0.U_2 expandedSectionState;
    public final q0.U_2 updateCheckingState;
    public final q0.U_2 updateInfoState;
    public final q0.U_2 updateDownloadState;

    /**
     * Parameter order differs from field order; each parameter is stored in the field of the same
     * name.
     */
    public CaptureNavGraph(app.ui.model.UiReconstructionProgress progress, Context context, d.h_2 mediaPickerLauncher, d.h_2 documentPickerLauncher, d.h_2 takePhotoLauncher, d.h_2 cameraPermissionLauncher, d.h_2 captureVideoLauncher, d.h_2 permissionLauncher, g2.B_2 navController, Function0 startScanAction, q0.U_2 activeJobIdState, q0.U_2 resultJobIdState, q0.U_2 jobStartedState, q0.U_2 eventTickState, q0.U_2 trainingActiveState, q0.U_2 materialItemsState, q0.U_2 appendSelectionState, q0.U_2 photoDraftState, q0.U_2 photoUriState, q0.U_2 pendingCameraCaptureState, q0.U_2 videoUriState, q0.U_2 modelSyncState, q0.U_2 uploadStatusState, q0.U_2 pendingServiceStartState, q0.U_2 taskSourceState, q0.U_2 advancedParamsState, q0.U_2 updateStatusMessageState, q0.U_2 expandedSectionState, q0.U_2 updateCheckingState, q0.U_2 updateInfoState, q0.U_2 updateDownloadState, y4.d_2 scope) {
        this.context = context;
        this.progress = progress;
        this.activeJobIdState = activeJobIdState;
        this.resultJobIdState = resultJobIdState;
        this.jobStartedState = jobStartedState;
        this.navController = navController;
        this.mediaPickerLauncher = mediaPickerLauncher;
        this.documentPickerLauncher = documentPickerLauncher;
        this.takePhotoLauncher = takePhotoLauncher;
        this.cameraPermissionLauncher = cameraPermissionLauncher;
        this.captureVideoLauncher = captureVideoLauncher;
        this.eventTickState = eventTickState;
        this.trainingActiveState = trainingActiveState;
        this.materialItemsState = materialItemsState;
        this.appendSelectionState = appendSelectionState;
        this.photoDraftState = photoDraftState;
        this.photoUriState = photoUriState;
        this.pendingCameraCaptureState = pendingCameraCaptureState;
        this.videoUriState = videoUriState;
        this.startScanAction = startScanAction;
        this.scope = scope;
        this.permissionLauncher = permissionLauncher;
        this.modelSyncState = modelSyncState;
        this.uploadStatusState = uploadStatusState;
        this.pendingServiceStartState = pendingServiceStartState;
        this.taskSourceState = taskSourceState;
        this.advancedParamsState = advancedParamsState;
        this.updateStatusMessageState = updateStatusMessageState;
        this.expandedSectionState = expandedSectionState;
        this.updateCheckingState = updateCheckingState;
        this.updateInfoState = updateInfoState;
        this.updateDownloadState = updateDownloadState;
    }

    @Override
    public final Object invoke(Object obj) {
        g2.z_2 builder = (g2.z_2) obj;
        // A null builder throws here, before any route is registered.
        Intrinsics.checkNotNullParameter(builder, "$this$NavHost");
        // The route strings registered here are the names that navigation to these screens has to
        // use. workspace receives progress and the picker, camera and job states, but not the
        // scope.
        NavGraphBuilders.composable(builder, "workspace", new y0.a_2(-2051159678, new WorkspaceScreen(this.context, this.progress, this.activeJobIdState, this.resultJobIdState, this.jobStartedState, this.navController, this.mediaPickerLauncher, this.documentPickerLauncher, this.takePhotoLauncher, this.cameraPermissionLauncher, this.captureVideoLauncher, this.eventTickState, this.trainingActiveState, this.materialItemsState, this.appendSelectionState, this.photoDraftState, this.photoUriState, this.pendingCameraCaptureState, this.videoUriState), true));
        // Arguments are positional, and the order differs from workspace: jobStartedState comes
        // before activeJobIdState and resultJobIdState here. Swapping two q0.U_2 arguments still
        // compiles but wires the wrong state.
        NavGraphBuilders.composable(builder, "reconstruction_detail", new y0.a_2(930402283, new TrainingScreenContent(this.context, this.navController, this.jobStartedState, this.activeJobIdState, this.resultJobIdState, this.mediaPickerLauncher, this.documentPickerLauncher, this.takePhotoLauncher, this.cameraPermissionLauncher, this.captureVideoLauncher, (j4.a_2) this.startScanAction, this.trainingActiveState, this.scope, this.permissionLauncher, this.materialItemsState, this.modelSyncState, this.appendSelectionState, this.photoDraftState, this.photoUriState, this.pendingCameraCaptureState, this.videoUriState, this.uploadStatusState, this.pendingServiceStartState, this.taskSourceState, this.advancedParamsState), true));
        // asset_fullscreen takes only three values. Its activeJobIdState is the same object that
        // workspace and reconstruction_detail receive.
        NavGraphBuilders.composable(builder, "asset_fullscreen", new y0.a_2(1703444234, new ViewerScreen(this.navController, this.activeJobIdState, this.context), true));
        // Only this route receives the updateStatusMessageState to updateDownloadState group, and
        // only reconstruction_detail receives modelSyncState to advancedParamsState.
        NavGraphBuilders.composable(builder, "about", new y0.a_2(-1818481111, new TrainingScreen(this.scope, this.updateStatusMessageState, this.expandedSectionState, this.context, this.navController, this.updateCheckingState, this.updateInfoState, this.updateDownloadState), true));
        return Unit.INSTANCE;
    }
}
