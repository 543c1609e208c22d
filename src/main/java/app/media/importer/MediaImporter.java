/*
 * Holds the supported media types, plus the context and the video extractor that import tasks use.
 * Its two static helpers remove temporary item folders and pick the frame rate for a selection.
 */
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
     * Deletes each subdirectory whose name passes s4.o_2.h against .import_item_, the prefix
     * MediaItemImportTask uses for its per-item folders; a missing or unreadable dir makes
     * listFiles return null and nothing is deleted.
     */
    public static void deleteImportItemDirs(File dir) {
        File[] entries = dir.listFiles();
        if (entries != null) {
            ArrayList importDirs = new ArrayList();
            for (File entry : entries) {
                if (entry.isDirectory() && s4.o_2.h(entry.getName(), ".import_item_")) {
                    importDirs.add(entry);
                }
            }
            Iterator it = importDirs.iterator();
            while (it.hasNext()) {
                h4.k_2.e((File) it.next());
            }
        }
    }

    /**
     * Uses the media's own rate only when it is finite and positive: 29.97 is returned as is,
     * while null, 0, -1, NaN or infinity fall back to the preset's frameRateFps.
     */
    public static double effectiveFrameRate(SelectedMedia selectedMedia, ReconstructionPreset reconstructionPreset) {
        Double rate = selectedMedia.frameRateFps;
        if (rate != null) {
            double value = rate.doubleValue();
            if (!Double.isInfinite(value) && !Double.isNaN(value) && value > 0.0d) {
                return rate.doubleValue();
            }
        }
        return reconstructionPreset.frameRateFps;
    }
}
