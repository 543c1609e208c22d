package app.jobs;

/**
 * Composable lambdas bound to one state, chosen by kind. Kind 6 is the material edit dialog's text
 * field, bound to the frame-rate text state. Any other kind (8, the manual link dialog's supporting
 * text) shows the state's String value as plain text.
 */
public final class ErrorMessageLambda implements j4.e_2 {
    public final q0.U_2 state;
    public final int kind;

    public ErrorMessageLambda(q0.U_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerObj, Object changedFlags) {
        q0.o_2 composer = (q0.o_2) composerObj;
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return V3.o_2.a;
        }
        switch (this.kind) {
            case 6: {
                composer.U(-1502262113);
                boolean changed = composer.f(this.state);
                Object onValueChange = composer.K();
                if (changed || onValueChange == q0.l_2.a) {
                    // StateSetter kind 18 writes the new text into the state.
                    onValueChange = new StateSetter(this.state, 18);
                    composer.e0(onValueChange);
                }
                composer.p(false);
                app.geometry.InputField.draw((String) this.state.getValue(), (kotlin.jvm.functions.Function1) onValueChange,
                        null, false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0,
                        null, null, null, composer, 0, 12582912, 0, 8257532);
                break;
            }
            default:
                app.geometry.B1_2.b((String) this.state.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
        }
        return V3.o_2.a;
    }
}
