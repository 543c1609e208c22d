/*
 * Composes the card for the running reconstruction. It first records which of its four arguments
 * changed. It then either skips, or hands thumbnailPath, title and progress to a
 * ProgressCardContent lambda placed inside a card. Last, it registers a restart lambda that
 * replays the same call.
 */
package app.jobs;

import app.ui.model.UiReconstructionProgress;

/**
 * The card of the asset being reconstructed: its thumbnail under a dim layer with the overall
 * percent and the title (ProgressCardContent variant 0).
 */
public abstract class ProgressCards {
    public static final void ProgressCard(UiReconstructionProgress progress, String thumbnailPath, String title, C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(-744061129);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.f(progress) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(thumbnailPath) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // A null modifier stands for the default one.
        C0.o_2 usedModifier = modifier == null ? C0.l_2.a : modifier;
        // 1170 is the same-value flag of each argument (2, 16, 128, 1024) with flag 1 clear; a
        // changed argument sets 4, 32, 256 or 2048 instead and prevents the skip.
        if ((dirty & 1171) == 1170 && composer.B()) {
            composer.P();
        } else {
            C0.o_2 cardModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a.h(usedModifier), 180);
            y0.a_2 content = y0.f_2.b(1093620546, new ProgressCardContent(thumbnailPath, title, progress, 0), composer);
            n0.f0_2.c(cardModifier, g0.e_2.a(16), null, null, null, content, composer, 196608, 28);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            // The restart keeps the caller's flags and the original modifier, so a null modifier
            // is again replaced by the default on the rerun.
            scope.d = new WorkspaceContent(2, new Object[]{progress, thumbnailPath, title, modifier}, changed);
        }
    }
}
