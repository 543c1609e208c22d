package scan;

import app.capture.CaptureComposables;
import app.jobs.FlagSetter;

/**
 * Cancel button of the capture screen's manual link dialog: a text button that sets the visibility
 * state to false through FlagSetter with the given kind (7 writes false).
 */
public final class ErrorDismissContent implements j4.e_2 {
    public final q0.U_2 visibleState;
    public final int kind;

    public ErrorDismissContent(q0.U_2 visibleState, int kind) {
        this.visibleState = visibleState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerObj, Object changedFlags) {
        q0.o_2 composer = (q0.o_2) composerObj;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return V3.o_2.a;
        }
        composer.U(-434260197);
        boolean changed = composer.f(this.visibleState);
        Object hide = composer.K();
        if (changed || hide == q0.l_2.a) {
            hide = new FlagSetter(this.visibleState, this.kind);
            composer.e0(hide);
        }
        composer.p(false);
        n0.f0_2.h((kotlin.jvm.functions.Function0) hide, null, false, null, null, null, null, null, null,
                CaptureComposables.photoCaptureIconLambda, composer, 805306368, 510);
        return V3.o_2.a;
    }
}
