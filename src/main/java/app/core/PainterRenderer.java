package app.core;

public abstract class PainterRenderer {
    /**
     * Same skip scheme as ItemRenderer, with two slots (6, 48).
     */
    public static final void drawPainter(C0.o_2 modifier, j4.c_2 function1, q0.o_2 composerC, int i2) {
        int i3;
        composerC.W(-932836462);
        if ((i2 & 6) == 0) {
            i3 = (composerC.f(modifier)
                    ? 4
                    : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composerC.h(function1) ? 32 : 16;
        }
        // 19 masks bit 0 and each slot's low bit. 18 means both slots took their low bit, so the
        // body may be skipped.
        if ((i3 & 19) == 18 && composerC.B()) {
            composerC.P();
        } else {
            b0.c_2.a(androidx.compose.ui.draw.a_2.a(modifier, function1), composerC);
        }
        q0.i0_2 recomposeScopeEndRestartGroup = composerC.t();
        if (recomposeScopeEndRestartGroup != null) {
            // Re-invocation is given the original i2, not i3.
            recomposeScopeEndRestartGroup.d = new V.w0_2(i2, 1, modifier, function1);
        }
    }
}
