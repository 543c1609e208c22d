/*
 * Serves two different recomposition calls. The first constructor sets $kind to 0, and invoke then
 * calls CropPreview.showPreview; the second sets it to 1, and invoke calls
 * MaterialScreens.MaterialPicker. The shared fields hold different types depending on the kind,
 * and since $kind is fixed by the constructor, each branch casts them back to what its own
 * constructor stored. In both branches the second invoke argument is read as a Number and dropped,
 * and $$changed has bit 0 set before q0.d_2.Y.
 */
package app.jobs;

import app.core.MaterialScreens;
import java.io.File;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelSectionWrapper implements j4.Function2 {
    public final int $kind;
    public final String $label;
    /**
     * Kind 0 stores the transforms File here, and kind 1 stores the options List.
     */
    public final Object $fileOrItems;
    /**
     * Kind 0 stores the point cloud File here, and kind 1 stores the onPick callback.
     */
    public final Object $fileOrCallback;
    public final boolean $finished;
    /**
     * Kind 0 stores the StorageLocation here, and kind 1 stores the onSelect callback.
     */
    public final Object $locationOrCallback;
    public final Function1 $onEdit;
    public final Function0 $onCancel;
    /**
     * Kind 0 stores the onSelect Function0 here, and kind 1 stores the C0.o_2 modifier.
     */
    public final Object $callbackOrModifier;
    public final int $$changed;

    public ModelSectionWrapper(String label, File transformsFile, File pointCloudFile, boolean finished, StorageLocation storageLocation, Function1 onEdit, Function0 onCancel, Function0 onSelect, int changed) {
        this.$kind = 0;
        this.$label = label;
        this.$fileOrItems = transformsFile;
        this.$fileOrCallback = pointCloudFile;
        this.$finished = finished;
        this.$locationOrCallback = storageLocation;
        this.$onEdit = onEdit;
        this.$onCancel = onCancel;
        this.$callbackOrModifier = onSelect;
        this.$$changed = changed;
    }

    public ModelSectionWrapper(List options, String label, Function0 onCancel, Function1 onEdit, Function1 onPick, Function1 onSelect, boolean finished, C0.o_2 modifier, int changed) {
        this.$kind = 1;
        this.$fileOrItems = options;
        this.$label = label;
        this.$onCancel = onCancel;
        this.$onEdit = onEdit;
        this.$fileOrCallback = onPick;
        this.$locationOrCallback = onSelect;
        this.$finished = finished;
        this.$callbackOrModifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                q0.o_2 composer = (q0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags = q0.d_2.Y(this.$$changed | 1);
                CropPreview.showPreview(this.$label, (File) this.$fileOrItems, (File) this.$fileOrCallback, this.$finished, (StorageLocation) this.$locationOrCallback, (j4.c_2) this.$onEdit, (j4.a_2) this.$onCancel, (j4.a_2) this.$callbackOrModifier, composer, changedFlags);
                return Unit.INSTANCE;
            // Only the second constructor produces a $kind other than 0, so this branch receives
            // the List and callbacks it stored.
            default:
                q0.o_2 composer2 = (q0.o_2) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = q0.d_2.Y(this.$$changed | 1);
                MaterialScreens.MaterialPicker((List) this.$fileOrItems, this.$label, (j4.a_2) this.$onCancel, (j4.c_2) this.$onEdit, (j4.c_2) this.$fileOrCallback, (j4.c_2) this.$locationOrCallback, this.$finished, (C0.o_2) this.$callbackOrModifier, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
