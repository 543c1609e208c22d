/*
 * Draws one entry of an item list from its index: it looks up the UiAssetItem at that index,
 * builds a no-argument callback that wraps $onClick and that item, and passes both to
 * AssetItemRow.Item. The callback is stored in the composer and rebuilt only when $onClick or the
 * item compares as changed, or when nothing is stored yet.
 */
package app.jobs;

import java.util.List;
import app.ui.model.UiAssetItem;

/**
 * $items holds the item list and $onClick the function called with the tapped item.
 */
public final class UpdateItemListContent extends k4.j_2 implements j4.g_2 {
    public final j4.c_2 $onClick;
    public final List $items;

    public UpdateItemListContent(List items, j4.c_2 onClick) {
        super(4);
        this.$items = items;
        this.$onClick = onClick;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.j_2 itemScope = (d0.j_2) obj;
        int index = ((Number) obj2).intValue();
        q0.o_2 composer = (q0.o_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When the caller left bits 6 unset, the scope's state is worked out here: 4 if composer.f
        // reports it changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The same for the index in bits 48: 32 when composer.d reports a change, 16 when not.
        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // Skip recomposition when nothing changed
        if ((dirty & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            // The index must be within the $items list.
            UiAssetItem uiAssetItem = (UiAssetItem) this.$items.get(index);
            composer.U(-182172141);
            composer.U(825410422);
            j4.c_2 onClick = this.$onClick;
            boolean itemChanged = composer.f(onClick) | composer.f(uiAssetItem);
            Object remembered = composer.K();
            if (itemChanged || remembered == q0.l_2.a) {
                DeferredAction2 assetDownloadSession = new DeferredAction2(onClick, 0, uiAssetItem);
                composer.e0(assetDownloadSession);
                remembered = assetDownloadSession;
            }
            j4.a_2 callback = (j4.a_2) remembered;
            composer.p(false);
            AssetItemRow.Item(uiAssetItem, callback, null, composer, 0);
            composer.p(false);
        }
        return V3.o_2.a;
    }
}
