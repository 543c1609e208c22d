/*
 * Draws the crop editor screen by passing every stored value to CropPreview.showCropEditor,
 * together with a modifier that androidx.compose.foundation.a_2.a builds from c_2.b, J0.u_2.b and
 * J0.J_2.a. Nothing is computed or changed here: the object only carries its captured values until
 * j is called with a composer and a change mask.
 */
package app.jobs;

import java.io.File;

/**
 * Holds the constructor arguments unchanged and forwards them all to CropPreview.showCropEditor.
 */
public final class UpdateScreen implements j4.e_2 {
    public final j4.a_2 $onClose;
    public final StorageLocation $location;
    public final j4.a_2 $onSave;
    public final j4.c_2 $onSelectLocation;
    public final File $modelFile;
    public final File $cropFile;
    public final String $title;
    public final boolean $hasCloudPly;

    /**
     * Arguments land in fields by position. For example, $location holds the StorageLocation
     * and $title holds the String.
     */
    public UpdateScreen(String title, File modelFile, File cropFile, boolean hasCloudPly, StorageLocation location, j4.c_2 onSelectLocation, j4.a_2 onSave, j4.a_2 onClose) {
        this.$title = title;
        this.$modelFile = modelFile;
        this.$cropFile = cropFile;
        this.$hasCloudPly = hasCloudPly;
        this.$location = location;
        this.$onSelectLocation = onSelectLocation;
        this.$onSave = onSave;
        this.$onClose = onClose;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        // When the low two bits of the mask equal 2 and composer.B() is true, drawing is skipped
        // through P(); any other mask, such as 0 or 3, draws the editor again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            CropPreview.showCropEditor(this.$title, this.$modelFile, this.$cropFile, this.$hasCloudPly, this.$location, this.$onSelectLocation, this.$onSave, this.$onClose, androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, J0.u_2.b, J0.J_2.a), composer, 100663296);
        }
        return V3.o_2.a;
    }
}
