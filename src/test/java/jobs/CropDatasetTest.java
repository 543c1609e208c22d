package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reconstruction.JobPaths;
import reconstruction2.SceneDatasetCropResult;

/** The cropped dataset training uses, made as ReconstructionPipeline's training step makes it. */
@RunWith(RobolectricTestRunner.class)
public class CropDatasetTest {
    @Test
    public void cropRegionKeepsOnlyThePointsInsideAndTrainingUsesTheCroppedImages() throws Exception {
        JobPaths paths = support.PoseJob.write(RuntimeEnvironment.getApplication().getFilesDir(), "job1", "盒子", false);
        assertNull(app.core.SelectionExporter.processSelection(paths));
        assertEquals(paths.sceneDatasetDir, paths.resolveSceneDatasetDir());
        paths.poseCropDir.mkdirs();
        Files.writeString(paths.poseCropRegionJson.toPath(), "{\"schemaVersion\":1,\"minX\":-1.5,\"minY\":-1.5,\"minZ\":-1.5,"
                + "\"maxX\":1.5,\"maxY\":1.5,\"maxZ\":1.5,\"selectedPointCount\":26}");

        SceneDatasetCropResult cropped = app.core.SelectionExporter.processSelection(paths);
        // As ReconstructionPipeline's training step joins them.
        app.core.ColmapConverter.convertColmapScene(paths.sceneDatasetDir, paths.imageCroppedSceneDatasetDir, cropped.region, null);
        Files.copy(paths.croppedPoints3DTxt.toPath(), paths.imageCroppedPoints3DTxt.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);

        assertEquals(26, cropped.pointCount);
        List<String> points = Files.readAllLines(paths.croppedPoints3DTxt.toPath());
        assertEquals(26, points.stream().filter(l -> !l.startsWith("#")).count());
        File dataset = paths.resolveSceneDatasetDir();
        assertEquals(paths.imageCroppedSceneDatasetDir, dataset);
        assertEquals(support.PoseJob.VIEWS, Files.readAllLines(new File(dataset, "images.txt").toPath()).size() / 2);
        assertTrue(new File(dataset, "view_00.jpg").isFile());
        assertEquals(26, Files.readAllLines(new File(dataset, "points3D.txt").toPath()).stream().filter(l -> !l.startsWith("#")).count());
    }
}
