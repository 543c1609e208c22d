/*
 * Draws through androidx.compose.ui.draw.a_2.a(modifier, onDraw) passed to b0.c_2.a, skipping that
 * when the composer allows.
 */
package app.core;

public abstract class PainterRenderer {
    public static final void drawPainter(C0.o_2 modifier, j4.c_2 onDraw, q0.o_2 composer, int changed) {
        int dirty;
        composer.W(-932836462);
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier)
                    ? 4
                    : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onDraw) ? 32 : 16;
        }
        // With changed = 0 and both probes false, dirty = 2|16 = 18, which passes the 19 mask, so
        // P() runs in place of drawing when B() is true. Note that modifier is probed with f and
        // onDraw with h.
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            b0.c_2.a(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer);
        }
        q0.i0_2 recomposeScopeEndRestartGroup = composer.t();
        if (recomposeScopeEndRestartGroup != null) {
            // Re-invocation is given the original changed, not dirty.
            recomposeScopeEndRestartGroup.d = new V.w0_2(changed, 1, modifier, onDraw);
        }
    }
}
