package app.media.importer;

import android.content.Context;

import reconstruction.ReconstructionPreset;

import frames.Anchor;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class MediaImporter {
    public static final Set SUPPORTED_IMAGE_TYPES = W3.C_2.b(new String[]{"image/jpeg", "image/png", "image/heic"});
    public static final Set SUPPORTED_VIDEO_TYPES = W3.C_2.b(new String[]{"video/mp4", "video/quicktime"});
    public final Context context;
    public final Anchor videoExtractor;
    public final ImageQualityThresholds frameTracker;

    public MediaImporter(Context context) {
        this.context = context;
        this.videoExtractor = new Anchor(context, 9);
        this.frameTracker = new ImageQualityThresholds();
    }

    /**
     * Removes each ".import_item_" subdirectory of the given directory and leaves other entries
     * alone. If the directory cannot be listed, nothing is removed.
     */
    public static void deleteImportItemDirs(File file) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            ArrayList arrayList = new ArrayList();
            for (File file2 : listFiles) {
                if (file2.isDirectory() && s4.o_2.h(file2.getName(), ".import_item_")) {
                    arrayList.add(file2);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                h4.k_2.e((File) it.next());
            }
        }
    }

    /**
     * The item's own rate is used only when it is finite and above zero. A null, NaN, infinite,
     * zero or negative rate falls back to the preset. For example, 29.97 is kept, while 0.0 gives
     * preset.frameRateFps.
     */
    public static double effectiveFrameRate(SelectedMedia selectedMedia, ReconstructionPreset reconstructionPreset) {
        Double d = selectedMedia.frameRateFps;
        if (d != null) {
            double doubleValue = d.doubleValue();
            if (!Double.isInfinite(doubleValue) && !Double.isNaN(doubleValue) && doubleValue > 0.0d) {
                return d.doubleValue();
            }
        }
        return reconstructionPreset.frameRateFps;
    }
}
