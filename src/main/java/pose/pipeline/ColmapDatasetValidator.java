package pose.pipeline;

import java.io.File;
import java.io.FileNotFoundException;

/** Checks the scene dataset that the export stage wrote. */
public final class ColmapDatasetValidator {
    /** An unreadable images.txt counts as no registered image. */
    public final DatasetStats validateDataset(File sceneDatasetDir) {
        try {
            return ColmapRunner.readDatasetStats(sceneDatasetDir);
        } catch (FileNotFoundException error) {
            return new DatasetStats(new File(sceneDatasetDir, "cameras.txt").isFile(), false, new File(sceneDatasetDir, "points3D.txt").isFile(), 0);
        }
    }
}
