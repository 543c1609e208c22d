package app.capture;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both kind values make the same discardPhotoDraft call with the same three arguments, so kind
 * does not change the result.
 */
public final class CaptureCleanupAction implements j4.Function0 {
    public final int kind;
    public final q0.U_2 stateRef;
    public final Context context;
    public final q0.U_2 cleanupState;

    public CaptureCleanupAction(q0.U_2 mutableState, Context context2, q0.U_2 mutableState2, int i) {
        this.kind = i;
        this.stateRef = mutableState;
        this.context = context2;
        this.cleanupState = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MediaCaptureScreen.discardPhotoDraft(this.stateRef, this.context, this.cleanupState);
                return unit;
            default:
                MediaCaptureScreen.discardPhotoDraft(this.stateRef, this.context, this.cleanupState);
                return unit;
        }
    }
}
