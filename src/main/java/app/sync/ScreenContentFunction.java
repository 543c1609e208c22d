/*
 * Calls one of five screen functions, chosen by kind, passing its stored arguments, the composer,
 * and a changed mask derived from flags. Kind 0 draws the barcode scan layout, kind 1 a file row,
 * kind 2 a status card, kind 3 a progress indicator, and other kinds an asset item row. The three
 * Object fields are filled in different orders by each constructor and each kind casts them back,
 * so constructor and kind must agree.
 */
package app.sync;

import app.core.BarcodeScannerScreen;
import app.jobs.AssetItemRow;
import app.jobs.CropPreview;
import app.jobs.StorageLocation;
import app.ui.model.UiAssetItem;
import app.viewer.CropRect;

import java.io.File;

public final class ScreenContentFunction implements j4.e_2 {
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Always kind 4, with the modifier stored in third, as the default branch expects.
     */
    public ScreenContentFunction(UiAssetItem item, j4.a_2 callback, C0.o_2 modifier, int flags) {
        this.kind = 4;
        this.first = item;
        this.second = callback;
        this.third = modifier;
        this.flags = flags;
    }

    /**
     * This field layout matches the casts of kinds 2 and 3: first is a callback, second is the
     * modifier and third is the value shown.
     */
    public ScreenContentFunction(Object third, j4.c_2 first, C0.o_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = modifier;
        this.flags = flags;
    }

    /**
     * This layout matches kinds 0 and 1, where second is a j4.a_2 callback.
     */
    public ScreenContentFunction(Object first, Object third, j4.a_2 callback, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = callback;
        this.flags = flags;
    }

    @Override // j4.e_2
    public final Object j(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                q0.o_2 composer = (q0.o_2) composerObj;
                ((Integer) changedObj).intValue();
                // Bit 0 is set before q0.d_2.Y, so flags 6 becomes 7, and odd values are
                // unchanged.
                int changed = q0.d_2.Y(this.flags | 1);
                BarcodeScannerScreen.BarcodeScanLayout((j4.c_2) this.first, (j4.c_2) this.third, (j4.a_2) this.second, composer, changed);
                return V3.o_2.a;
            case 1:
                q0.o_2 composer2 = (q0.o_2) composerObj;
                ((Integer) changedObj).intValue();
                int changed2 = q0.d_2.Y(this.flags | 1);
                CropPreview.showFileRow((String) this.first, (File) this.third, (j4.a_2) this.second, composer2, changed2);
                return V3.o_2.a;
            case 2:
                q0.o_2 composer3 = (q0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed3 = q0.d_2.Y(this.flags | 1);
                CropPreview.showStatusCard((StorageLocation) this.third, (j4.c_2) this.first, (C0.o_2) this.second, composer3, changed3);
                return V3.o_2.a;
            case 3:
                q0.o_2 composer4 = (q0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed4 = q0.d_2.Y(this.flags | 1);
                CropPreview.ProgressIndicator((CropRect) this.third, (j4.c_2) this.first, (C0.o_2) this.second, composer4, changed4);
                return V3.o_2.a;
            default:
                q0.o_2 composer5 = (q0.o_2) composerObj;
                ((Integer) changedObj).getClass();
                int changed5 = q0.d_2.Y(this.flags | 1);
                AssetItemRow.Item((UiAssetItem) this.first, (j4.a_2) this.second, (C0.o_2) this.third, composer5, changed5);
                return V3.o_2.a;
        }
    }
}
