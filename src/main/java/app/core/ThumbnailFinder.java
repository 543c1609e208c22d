package app.core;

import java.io.File;
import java.util.Locale;
import reconstruction.JobPaths;

/**
 * Looks in a job's folder for an image that can stand as its thumbnail.
 */
public abstract class ThumbnailFinder {

    /**
     * The job's output/thumbnail.jpg when it exists, else the first frame image by name (jpg, jpeg
     * or png), else null.
     */
    public static File find(JobPaths paths) {
        if (paths.thumbnailJpg.isFile()) {
            return paths.thumbnailJpg;
        }
        File[] frames = paths.framesDir.listFiles();
        if (frames == null) {
            return null;
        }
        File first = null;
        for (File frame : frames) {
            String name = frame.getName().toLowerCase(Locale.ROOT);
            boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
            if (image && frame.isFile() && (first == null || frame.getName().compareTo(first.getName()) < 0)) {
                first = frame;
            }
        }
        return first;
    }
}
