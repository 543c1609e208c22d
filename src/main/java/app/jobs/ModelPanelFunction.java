/*
 * Captures the inputs of CropPreview.showCropEditor and repeats that call on invoke with the
 * composer supplied. The two no-argument callbacks are cast to j4.a_2 and the location callback to
 * j4.c_2. The Number passed as the second argument is read and dropped.
 */
package app.jobs;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModelPanelFunction implements j4.Function2 {
    public final int $$changed;
    public final boolean $hasCloudPly;
    public final StorageLocation $location;
    public final Function0 $onClose;
    public final Function0 $onSave;
    public final Function1 $onSelectLocation;
    public final C0.o_2 $modifier;
    /**
     * Both files are passed on unchecked, and a null value is handed on as it is.
     */
    public final File $cropFile;
    public final String $title;
    public final File $modelFile;

    public ModelPanelFunction(String title, File modelFile, File cropFile, boolean hasCloudPly, StorageLocation storageLocation, Function1 onSelectLocation, Function0 onSave, Function0 onClose, C0.o_2 modifier, int changed) {
        this.$title = title;
        this.$modelFile = modelFile;
        this.$cropFile = cropFile;
        this.$hasCloudPly = hasCloudPly;
        this.$location = storageLocation;
        this.$onSelectLocation = onSelectLocation;
        this.$onSave = onSave;
        this.$onClose = onClose;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 of $$changed is set before q0.d_2.Y, as in the other wrappers here; for example, a
        // stored 0 becomes 1.
        int changedFlags = q0.d_2.Y(this.$$changed | 1);
        CropPreview.showCropEditor(this.$title, this.$modelFile, this.$cropFile, this.$hasCloudPly, this.$location, (j4.c_2) this.$onSelectLocation, (j4.a_2) this.$onSave, (j4.a_2) this.$onClose, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
