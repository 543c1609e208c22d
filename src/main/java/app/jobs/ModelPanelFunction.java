package app.jobs;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of CropPreview.showCropEditor so it can be called again later with a
 * composer.
 */
public final class ModelPanelFunction implements j4.Function2 {
    public final int $$changed;
    public final boolean $isCloud;
    public final StorageLocation $location;
    public final Function0 $onCancel;
    public final Function0 $onDownload;
    public final Function1 $onSelect;
    public final C0.o_2 $modifier;
    public final File $updateFile;
    public final String $title;
    public final File $modelFile;

    public ModelPanelFunction(String title, File modelFile, File updateFile, boolean isCloud, StorageLocation storageLocation, Function1 onSelect, Function0 onDownload, Function0 onCancel, C0.o_2 modifier, int changed) {
        this.$title = title;
        this.$modelFile = modelFile;
        this.$updateFile = updateFile;
        this.$isCloud = isCloud;
        this.$location = storageLocation;
        this.$onSelect = onSelect;
        this.$onDownload = onDownload;
        this.$onCancel = onCancel;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        q0.o_2 composer = (q0.o_2) composerObj;
        ((Number) changedObj).intValue();
        // The flags come from the captured $$changed with its lowest bit set. The incoming int is
        // read and not used.
        int changedFlags = q0.d_2.Y(this.$$changed | 1);
        CropPreview.showCropEditor(this.$title, this.$modelFile, this.$updateFile, this.$isCloud, this.$location, (j4.c_2) this.$onSelect, (j4.a_2) this.$onDownload, (j4.a_2) this.$onCancel, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
