package app.jobs;

import java.util.List;
import app.ui.model.UiAssetItem;

/**
 * $onClick holds the item list and $items holds the per-item function, whatever their names say.
 */
public final class UpdateItemListContent extends k4.j_2 implements j4.g_2 {
    public final j4.c_2 $items;
    public final List $onClick;

    public UpdateItemListContent(List list, j4.c_2 function1) {
        super(4);
        this.$onClick = list;
        this.$items = function1;
    }

    @Override
    public final Object h(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.j_2 itemScope = (d0.j_2) obj;
        int intValue = ((Number) obj2).intValue();
        q0.o_2 composer = (q0.o_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i2;
        // Bits 4 or 2 are derived from the item scope only when bits 6 were not already supplied.
        if ((intValue2 & 6) == 0) {
            i2 = intValue2 | (composer.f(itemScope) ? 4 : 2);
        } else {
            i2 = intValue2;
        }
        // Bits 32 or 16 come from the index, in the same way as the scope bits.
        if ((intValue2 & 48) == 0) {
            i2 |= composer.d(intValue) ? 32 : 16;
        }
        // Skip recomposition when nothing changed
        if ((i2 & 147) == 146 && composer.B()) {
            composer.P();
        } else {
            // The index must be within the $onClick list.
            UiAssetItem uiAssetItem = (UiAssetItem) this.$onClick.get(intValue);
            composer.U(-182172141);
            composer.U(825410422);
            j4.c_2 function1 = this.$items;
            boolean z = composer.f(function1) | composer.f(uiAssetItem);
            Object remembered = composer.K();
            // A new AssetDownloadSession is built only when the function or the item changed, or
            // when K() returns the marker.
            if (z || remembered == q0.l_2.a) {
                DeferredAction2 assetDownloadSession = new DeferredAction2(function1, 0, uiAssetItem);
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
