/*
 * Turns one callback result into a capture-screen step, and `mode`, fixed by the constructor that
 * ran, picks one of three behaviors. Mode 0 handles the camera-permission answer: it takes and
 * clears the pending capture request, then either resets the capture flag with a toast or starts
 * the photo or video capture through MediaCaptureScreen. Mode 1 stores a scanned link string and
 * hands it to MediaCaptureScreen.handleScannedLink. Mode 2 handles the video-recording result: it
 * takes and clears the recorded Uri, then either resets the append flag with a toast or passes a
 * one-element list to onMediaPicked as a Video item. The nine fields hold different things in each
 * mode, so each constructor's parameter names give their meaning.
 */
package app.capture;

import app.core.CollectionUtils;
import app.ui.model.MaterialType;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import errors.UnsupportedOrdinalException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CameraResultHandler implements j4.Function1 {
    public final int mode;
    public final Context context;
    public final q0.U_2 resultState;
    public final q0.U_2 toastState;
    public final q0.U_2 captureState;
    /**
     * `payload` and `extra` are typed Object because they vary by mode. Mode 0 stores two d.h_2
     * launchers, mode 1 a y4.d_2 scope and a q0.U_2, and mode 2 a g2.B_2 and a q0.U_2. invoke
     * casts them back according to `mode`.
     */
    public final Object payload;
    public final q0.U_2 draftState;
    public final Object extra;
    public final q0.U_2 sourceState;

    public CameraResultHandler(Context context, g2.B_2 navController, q0.U_2 videoUriState, q0.U_2 appendSelectionState, q0.U_2 materialItemsState, q0.U_2 activeJobIdState, q0.U_2 resultJobIdState, q0.U_2 jobStartedState) {
        // Mode 2 has no case label and is handled by the switch's default branch.
        this.mode = 2;
        this.context = context;
        this.resultState = videoUriState;
        this.toastState = appendSelectionState;
        this.captureState = materialItemsState;
        this.payload = navController;
        this.draftState = activeJobIdState;
        this.sourceState = resultJobIdState;
        this.extra = jobStartedState;
    }

    public CameraResultHandler(Context context, q0.U_2 pendingCaptureState, q0.U_2 captureFlagState, q0.U_2 photoDraftState, d.h_2 photoLauncher, q0.U_2 photoUriState, d.h_2 videoLauncher, q0.U_2 videoUriState) {
        this.mode = 0;
        this.context = context;
        this.resultState = pendingCaptureState;
        this.toastState = captureFlagState;
        this.captureState = photoDraftState;
        this.payload = photoLauncher;
        this.draftState = photoUriState;
        this.extra = videoLauncher;
        this.sourceState = videoUriState;
    }

    public CameraResultHandler(Context context, q0.U_2 rawLinkState, q0.U_2 errorMessageState, q0.U_2 errorVisibleState, q0.U_2 primaryJobIdState, q0.U_2 fallbackJobIdState, q0.U_2 modelSyncState, y4.d_2 scope) {
        this.mode = 1;
        this.resultState = rawLinkState;
        this.context = context;
        this.payload = scope;
        this.toastState = errorMessageState;
        this.captureState = errorVisibleState;
        this.draftState = primaryJobIdState;
        this.sourceState = fallbackJobIdState;
        this.extra = modelSyncState;
    }

    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                boolean granted = ((Boolean) result).booleanValue();
                q0.U_2 pendingCaptureState = this.resultState;
                // The pending request is read and then set to null before any branching. Each
                // request is therefore used by exactly one permission result, whether or not
                // permission was granted.
                PendingCameraCapture pendingCameraCapture = (PendingCameraCapture) pendingCaptureState.getValue();
                pendingCaptureState.setValue(null);
                q0.U_2 captureFlagState = this.toastState;
                Context permissionContext = this.context;
                // A missing pending request is handled like a denial: the capture flag is set to
                // false and a long toast is shown.
                if (!granted || pendingCameraCapture == null) {
                    MediaCaptureScreen.setFlag(captureFlagState, false);
                    Toast.makeText(permissionContext, (CharSequence) "需要相机权限才能拍照或录像。", Toast.LENGTH_LONG).show();
                } else {
                    // Ordinal 0 is CaptureKind.Photo and ordinal 1 is CaptureKind.Video, following
                    // that enum's declaration order. Reordering CaptureKind would swap which
                    // capture is launched.
                    int ordinal = pendingCameraCapture.action.ordinal();
                    if (ordinal == 0) {
                        MediaCaptureScreen.launchPhotoCapture(captureFlagState, this.captureState, permissionContext, (d.h_2) this.payload, this.draftState, pendingCameraCapture.append);
                    } else if (ordinal == 1) {
                        MediaCaptureScreen.launchVideoCapture(captureFlagState, permissionContext, (d.h_2) this.extra, this.sourceState, pendingCameraCapture.append);
                    } else {
                        // CaptureKind declares only two constants, so this throw can run only if
                        // more constants are added.
                        throw new UnsupportedOrdinalException(0);
                    }
                }
                return unit;
            case 1:
                String rawLink = (String) result;
                // A null link throws here, before resultState is changed.
                Intrinsics.checkNotNullParameter(rawLink, "rawLink");
                this.resultState.setValue(rawLink);
                MediaCaptureScreen.handleScannedLink(this.context, (y4.d_2) this.payload, this.toastState, this.captureState, this.draftState, this.sourceState, (q0.U_2) this.extra, rawLink);
                return unit;
            default:
                boolean recorded = ((Boolean) result).booleanValue();
                q0.U_2 videoUriState = this.resultState;
                // This uses the same take-and-clear step as mode 0. A second result that arrives
                // without a new Uri stored therefore takes the failure branch.
                Uri uri = (Uri) videoUriState.getValue();
                videoUriState.setValue(null);
                q0.U_2 appendSelectionState = this.toastState;
                Context videoContext = this.context;
                // A false result and a missing Uri are handled the same way: the append flag is
                // set to false and a short toast is shown.
                if (!recorded || uri == null) {
                    MediaCaptureScreen.setFlag(appendSelectionState, false);
                    Toast.makeText(videoContext, (CharSequence) "录制取消或未生成视频", Toast.LENGTH_SHORT).show();
                } else {
                    MediaCaptureScreen.onMediaPicked(appendSelectionState, this.captureState, videoContext, (g2.B_2) this.payload, this.draftState, this.sourceState, (q0.U_2) this.extra, CollectionUtils.singletonListOf(uri), MaterialType.Video);
                }
                return unit;
        }
    }
}
