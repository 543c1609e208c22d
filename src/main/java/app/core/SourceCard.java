package app.core;

import app.jobs.ProgressCardContent;
import app.jobs.WorkspaceContent;

/**
 * One option of the add-source sheet: a clickable card with a short tag tile, a title, a subtitle
 * and an arrow (ProgressCardContent variant 1).
 */
public abstract class SourceCard {
    public static final void SourceOption(String tag, String title, String subtitle, j4.a_2 onClick, C0.o_2 modifier, q0.o_2 composer, int changed, int defaults) {
        composer.W(-1984411826);
        // Bit 4 of defaults: the modifier was left out, so the option fills the sheet width.
        C0.o_2 usedModifier = (defaults & 16) != 0 || modifier == null ? androidx.compose.foundation.layout.c_2.a : modifier;
        int dirty = changed;
        if ((changed & 3072) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.B()) {
            composer.P();
        } else {
            C0.o_2 cardModifier = androidx.compose.foundation.a_2.e(usedModifier, false, null, onClick, 7);
            y0.a_2 content = y0.f_2.b(-617052117, new ProgressCardContent(tag, title, subtitle, 1), composer);
            n0.f0_2.c(cardModifier, g0.e_2.a(14), n0.f0_2.i(J0.J_2.d(4294309365L), composer, 6), null, null, content, composer, 196608, 24);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new WorkspaceContent(4, new Object[]{tag, title, subtitle, onClick, modifier, defaults}, changed);
        }
    }
}
