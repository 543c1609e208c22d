/*
 * Composes one grid cell as a column. It first folds the three arguments' change checks into
 * dirty, and skips drawing when all of them are unchanged. Otherwise it lays out a clickable card
 * 150 tall, whose content is a TrainingPanelContent lambda, with a caption under it. The restart
 * scope keeps item, onClick and modifier, so the cell can be composed again on its own.
 */
package app.jobs;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.ui.model.UiAssetItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * One cell of the workspace grid: a clickable card with the asset's thumbnail, status overlay and
 * name (TrainingPanelContent kind 3), then a caption with its date and size.
 */
public abstract class AssetItemRow {
    public static final void Item(UiAssetItem item, j4.a_2 onClick, C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(1824707214);
        int dirty = changed;
        // Each argument owns two bits of dirty: 4, 32 or 256 when composer reports a changed
        // value, and 2, 16 or 128 when it does not. Slots the caller already filled in changed are
        // kept as given.
        if ((changed & 6) == 0) {
            dirty |= composer.f(item) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        // A null modifier falls back to the plain C0.l_2.a modifier.
        C0.o_2 usedModifier = modifier == null ? C0.l_2.a : modifier;
        // 147 covers the three unchanged bits plus bit 1. Equality with 146 (2 + 16 + 128)
        // therefore means no argument changed.
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            C0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.g(usedModifier, 6);
            b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(4), C0.b_2.U, composer, 6);
            int columnKeyHash = composer.P;
            q0.e0_2 columnLocals = composer.m();
            C0.o_2 columnMaterialized = C0.a_2.d(columnModifier, composer);
            b1.j_2.G.getClass();
            composer.Y();
            // composer.l creates the node when composer.O is set, otherwise h0 is called. Policy,
            // locals, key and modifier are then written through q0.d_2.U, and composer.p(true)
            // ends the group.
            if (composer.O) {
                composer.l(b1.i.b);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, columnPolicy, composer);
            q0.d_2.U(b1.i.d, columnLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                A.e_2.t(columnKeyHash, composer, columnKeyHash, b1.i.f);
            }
            q0.d_2.U(b1.i.c, columnMaterialized, composer);
            // The whole card opens the asset; its content is the thumbnail and name bar.
            C0.o_2 cardModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 150), false, null, onClick, 7);
            y0.a_2 content = y0.f_2.b(-1502553905, new TrainingPanelContent(3, item), composer);
            n0.f0_2.c(cardModifier, g0.e_2.a(12), null, null, null, content, composer, 196608, 28);
            // The caption reads createdAtText, a middle dot, then fileSizeText.
            B1_2.b(item.createdAtText + " \u00b7 " + item.fileSizeText, null, J0.J_2.d(4285298549L), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((C1_2) composer.k(D1_2.a)).o, composer, 384, 3120, 55290);
            composer.p(true);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new WorkspaceContent(3, new Object[]{item, onClick, modifier}, changed);
        }
    }
}
