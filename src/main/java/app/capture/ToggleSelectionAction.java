/*
 * A zero-argument action that forwards its context, two launchers and three states, in constructor
 * order, to MediaCaptureScreen.requestVideoCapture. The final flag is false for mode 0 and true
 * for any other mode. c simply forwards to invoke.
 */
package app.capture;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSelectionAction implements j4.a_2
{
    public final int mode;

    public final Context context;

    /**
     * WorkspaceScreen supplies its camera permission launcher in this slot.
     */
    public final d.h_2 cameraLauncher;

    /**
     * WorkspaceScreen passes appendSelectionState here, videoUriState as tabSelectionIdState and
     * pendingCameraCaptureState as tabState, so these names do not describe the states actually
     * held.
     */
    public final MutableState tabCountState;

    public final d.h_2 videoLauncher;

    public final MutableState tabSelectionIdState;

    public final MutableState tabState;

    public ToggleSelectionAction(Context context, d.h_2 cameraLauncher, MutableState tabCountState, d.h_2 videoLauncher, MutableState tabSelectionIdState, MutableState tabState, int mode) {
        this.mode = mode;
        this.context = context;
        this.cameraLauncher = cameraLauncher;
        this.tabCountState = tabCountState;
        this.videoLauncher = videoLauncher;
        this.tabSelectionIdState = tabSelectionIdState;
        this.tabState = tabState;
    }

    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // Each MutableState is cast to q0.U_2, so a state of any other type throws
                // ClassCastException here.
                MediaCaptureScreen.requestVideoCapture(
                        this.context, 
                        this.cameraLauncher, 
                        (q0.U_2) this.tabCountState, 
                        this.videoLauncher, 
                        (q0.U_2) this.tabSelectionIdState, 
                        (q0.U_2) this.tabState, 
                        false
                );
                return Unit.INSTANCE;
            }
            default: {
                MediaCaptureScreen.requestVideoCapture(
                        this.context, 
                        this.cameraLauncher, 
                        (q0.U_2) this.tabCountState, 
                        this.videoLauncher, 
                        (q0.U_2) this.tabSelectionIdState, 
                        (q0.U_2) this.tabState, 
                        true
                );
                return Unit.INSTANCE;
            }
        }
    }
}
