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

/**
 * One callback type for three cases, fixed by the constructor. Mode 0 takes a boolean result for a
 * pending PendingCameraCapture, mode 1 a scanned link string, and mode 2 a boolean video result.
 * payload and extra hold different types in each mode and are cast in invoke.
 */
public final class CameraResultHandler implements j4.Function1 {
    public final int mode;
    public final Context context;
    public final q0.U_2 resultState;
    public final q0.U_2 toastState;
    public final q0.U_2 captureState;
    public final Object payload;
    public final q0.U_2 draftState;
    public final Object extra;
    public final q0.U_2 sourceState;

    public CameraResultHandler(Context context, g2.B_2 navController, q0.U_2 mutableState, q0.U_2 mutableState2, q0.U_2 mutableState3, q0.U_2 mutableState4, q0.U_2 mutableState5, q0.U_2 mutableState6) {
        this.mode = 2;
        this.context = context;
        this.resultState = mutableState;
        this.toastState = mutableState2;
        this.captureState = mutableState3;
        this.payload = navController;
        this.draftState = mutableState4;
        this.sourceState = mutableState5;
        this.extra = mutableState6;
    }

    public CameraResultHandler(Context context, q0.U_2 mutableState, q0.U_2 mutableState2, q0.U_2 mutableState3, d.h_2 photoLauncher, q0.U_2 mutableState4, d.h_2 videoLauncher, q0.U_2 mutableState5) {
        this.mode = 0;
        this.context = context;
        this.resultState = mutableState;
        this.toastState = mutableState2;
        this.captureState = mutableState3;
        this.payload = photoLauncher;
        this.draftState = mutableState4;
        this.extra = videoLauncher;
        this.sourceState = mutableState5;
    }

    public CameraResultHandler(Context context, q0.U_2 mutableState, q0.U_2 mutableState2, q0.U_2 mutableState3, q0.U_2 mutableState4, q0.U_2 mutableState5, q0.U_2 mutableState6, y4.d_2 scope) {
        this.mode = 1;
        this.resultState = mutableState;
        this.context = context;
        this.payload = scope;
        this.toastState = mutableState2;
        this.captureState = mutableState3;
        this.draftState = mutableState4;
        this.sourceState = mutableState5;
        this.extra = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                q0.U_2 mutableState = this.resultState;
                PendingCameraCapture pendingCameraCapture = (PendingCameraCapture) mutableState.getValue();
                // The pending request is cleared before it is acted on, so each result uses it
                // once. A second result with nothing pending takes the failure branch.
                mutableState.setValue(null);
                q0.U_2 mutableState2 = this.toastState;
                Context context2 = this.context;
                // The failure branch covers both a false result and no pending request. It resets
                // the flag in toastState and shows a long toast.
                if (!booleanValue || pendingCameraCapture == null) {
                    MediaCaptureScreen.setFlag(mutableState2, false);
                    Toast.makeText(context2, (CharSequence) "需要相机权限才能拍照或录像。", Toast.LENGTH_LONG).show();
                } else {
                    int ordinal = pendingCameraCapture.action.ordinal();
                    if (ordinal == 0) {
                        MediaCaptureScreen.launchPhotoCapture(mutableState2, this.captureState, context2, (d.h_2) this.payload, this.draftState, pendingCameraCapture.append);
                    } else if (ordinal == 1) {
                        MediaCaptureScreen.launchVideoCapture(mutableState2, context2, (d.h_2) this.extra, this.sourceState, pendingCameraCapture.append);
                    } else {
                        // Reached only if CaptureKind gains a constant beyond Photo and Video.
                        throw new UnsupportedOrdinalException(0);
                    }
                }
                return unit;
            case 1:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "rawLink");
                // The raw link is stored before handleScannedLink runs, so the state holds it even
                // if that call throws.
                this.resultState.setValue(str);
                MediaCaptureScreen.handleScannedLink(this.context, (y4.d_2) this.payload, this.toastState, this.captureState, this.draftState, this.sourceState, (q0.U_2) this.extra, str);
                return unit;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                q0.U_2 mutableState3 = this.resultState;
                Uri uri = (Uri) mutableState3.getValue();
                // Same use-once rule as mode 0: the stored Uri is cleared before the result is
                // checked. Success needs both true and a stored Uri, which is passed as a
                // one-element list tagged MaterialType.Video.
                mutableState3.setValue(null);
                q0.U_2 mutableState4 = this.toastState;
                Context context3 = this.context;
                if (!booleanValue2 || uri == null) {
                    MediaCaptureScreen.setFlag(mutableState4, false);
                    Toast.makeText(context3, (CharSequence) "录制取消或未生成视频", Toast.LENGTH_SHORT).show();
                } else {
                    MediaCaptureScreen.onMediaPicked(mutableState4, this.captureState, context3, (g2.B_2) this.payload, this.draftState, this.sourceState, (q0.U_2) this.extra, CollectionUtils.singletonListOf(uri), MaterialType.Video);
                }
                return unit;
        }
    }
}
