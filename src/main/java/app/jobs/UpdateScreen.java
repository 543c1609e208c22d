package app.jobs;

import java.io.File;

/**
 * Holds the constructor arguments unchanged and forwards them all to CropPreview.showCropEditor.
 */
public final class UpdateScreen implements j4.e_2 {
    public final j4.a_2 $onCancel;
    public final StorageLocation $onCheckUpdate;
    public final j4.a_2 $onRetry;
    public final j4.c_2 $onSelectionChange;
    public final File $saveLocationFile;
    public final File $showFilePicker;
    public final String $showExportWarning;
    public final boolean $showResultMessage;

    /**
     * Arguments land in fields by position. For example, $onCheckUpdate holds the StorageLocation
     * and $showExportWarning holds the String.
     */
    public UpdateScreen(String str, File file, File file2, boolean z, StorageLocation storageLocation, j4.c_2 function1, j4.a_2 callback, j4.a_2 callback2) {
        this.$showExportWarning = str;
        this.$saveLocationFile = file;
        this.$showFilePicker = file2;
        this.$showResultMessage = z;
        this.$onCheckUpdate = storageLocation;
        this.$onSelectionChange = function1;
        this.$onRetry = callback;
        this.$onCancel = callback2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        // If the low two bits equal 2 and B() is true, P() is called and FilePanel is not drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            CropPreview.showCropEditor(this.$showExportWarning, this.$saveLocationFile, this.$showFilePicker, this.$showResultMessage, this.$onCheckUpdate, this.$onSelectionChange, this.$onRetry, this.$onCancel, androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b, J0.u_2.b, J0.J_2.a), composer, 100663296);
        }
        return V3.o_2.a;
    }
}
