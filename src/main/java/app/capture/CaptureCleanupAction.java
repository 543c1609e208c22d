/*
 * Wraps one MediaCaptureScreen.discardPhotoDraft call as a no-argument action. It stores the photo
 * draft state, context and append-selection state that the call receives on each invoke.
 */
package app.capture;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kind values make the same discardPhotoDraft call with the same three arguments, so kind
 * does not change the result.
 */
public final class CaptureCleanupAction implements j4.Function0 {
    /**
     * Set from the constructor's last argument and read only to choose a switch branch.
     */
    public final int kind;
    public final q0.U_2 photoDraftState;
    public final Context context;
    public final q0.U_2 appendSelectionState;

    public CaptureCleanupAction(q0.U_2 photoDraftState, Context context, q0.U_2 appendSelectionState, int kind) {
        this.kind = kind;
        this.photoDraftState = photoDraftState;
        this.context = context;
        this.appendSelectionState = appendSelectionState;
    }

    @Override
    public final Object invoke() {
        // Any value other than 0 also lands in the default branch.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MediaCaptureScreen.discardPhotoDraft(this.photoDraftState, this.context, this.appendSelectionState);
                return unit;
            default:
                MediaCaptureScreen.discardPhotoDraft(this.photoDraftState, this.context, this.appendSelectionState);
                return unit;
        }
    }
}
