/*
 * Checks the crop pipeline end to end on a pose job. It writes a crop region from preview points,
 * builds the cropped dataset, joins the image-cropped dataset as training does, and confirms that
 * turning crop mode off removes the region.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // This job is written with false for the last argument, unlike the one in ClearCacheTest.
        JobPaths paths = support.PoseJob.write(RuntimeEnvironment.getApplication().getFilesDir(), "job1", "盒子", false);
        // With no region on disk, processSelection returns null and the dataset resolves to the
        // plain scene dataset.
        assertNull(app.core.SelectionExporter.processSelection(paths));
        assertEquals(paths.sceneDatasetDir, paths.resolveSceneDatasetDir());
        // The crop mode's region, written as the Pose tab writes it from the dataset's points: with yaw and pitch 0
        // on a 1000x1000 canvas x runs across (x=0 at 500, 140 per unit) and z down, so the rectangle holds the
        // box points with x >= 0 (17; the floor points lie at x = ±3).
        List<app.jobs.PosePreviewPoint> known = new java.util.ArrayList<>();
        // Every line not starting with # becomes a preview point from columns 1 to 3.
        for (String line : Files.readAllLines(paths.points3DTxt.toPath())) {
            String[] f = line.split(" ");
            if (!line.startsWith("#")) known.add(new app.jobs.PosePreviewPoint(Double.parseDouble(f[1]), Double.parseDouble(f[2]), Double.parseDouble(f[3]), 0));
        }
        q0.b0_2 count = new q0.b0_2(0, null);
        // Given 490, 300, 700, 700, a size with both halves 1000, scale 1 and yaw and pitch 0.
        // Here x = 0 maps to 500 and x = 1 to 640, both kept, while x = -1 maps to 360, x = 3 to
        // 920 and x = -3 to 80, all dropped. l runs the export once.
        new app.jobs.SelectionExportCoroutine(paths.poseCropRegionJson, true, new app.jobs.PoseSet(known, List.of()),
                new q0.b0_2(new I0.d_2(490, 300, 700, 700), null), new q0.b0_2(new w1.j_2(1000L << 32 | 1000), null),
                new q0.b0_2(1f, null), new q0.b0_2(new I0.c_2(0L), null), new q0.b0_2(0f, null), new q0.b0_2(0f, null), count, null)
                .l(V3.o_2.a);
        org.json.JSONObject region = new org.json.JSONObject(Files.readString(paths.poseCropRegionJson.toPath()));
        assertEquals(1, region.getInt("schemaVersion"));
        assertEquals(17, region.getInt("selectedPointCount"));
        // The count state passed to the export receives the same 17.
        assertEquals(17, count.getValue());
        // The kept points span x from 0 to 1 and y and z from -1 to 1, listed in the order of
        // keys.
        double[] bounds = {0, -1, -1, 1, 1, 1};
        String[] keys = {"minX", "minY", "minZ", "maxX", "maxY", "maxZ"};
        for (int i = 0; i < 6; i++) assertEquals(keys[i], bounds[i], region.getDouble(keys[i]), 1e-9);

        // With the region on disk, processSelection now returns a crop result.
        SceneDatasetCropResult cropped = app.core.SelectionExporter.processSelection(paths);
        // As ReconstructionPipeline's training step joins them.
        app.core.ColmapConverter.convertColmapScene(paths.sceneDatasetDir, paths.imageCroppedSceneDatasetDir, cropped.region, null);
        // The cropped points replace points3D.txt in the image-cropped dataset.
        Files.copy(paths.croppedPoints3DTxt.toPath(), paths.imageCroppedPoints3DTxt.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);

        assertEquals(17, cropped.pointCount);
        List<String> points = Files.readAllLines(paths.croppedPoints3DTxt.toPath());
        // Every kept point has x >= 0. The next count matching it shows that no other points
        // remain.
        assertEquals(17, points.stream().filter(l -> !l.startsWith("#") && Double.parseDouble(l.split(" ")[1]) >= 0).count());
        assertEquals(17, points.stream().filter(l -> !l.startsWith("#")).count());
        File dataset = paths.resolveSceneDatasetDir();
        // Once it exists, resolveSceneDatasetDir returns the image-cropped dataset.
        assertEquals(paths.imageCroppedSceneDatasetDir, dataset);
        // images.txt holds two lines per image, so half its line count is the view count.
        assertEquals(support.PoseJob.VIEWS, Files.readAllLines(new File(dataset, "images.txt").toPath()).size() / 2);
        assertTrue(new File(dataset, "frame_000001.jpg").isFile());
        assertEquals(17, Files.readAllLines(new File(dataset, "points3D.txt").toPath()).stream().filter(l -> !l.startsWith("#")).count());

        // Turning crop mode off (the crop button) removes the region.
        q0.b0_2 cropOn = new q0.b0_2(true, null);
        // Starting with the state true, after c() the state reads false and the region file is
        // gone.
        new app.jobs.FileToggleAction(true, paths.poseCropRegionJson, cropOn).c();
        assertEquals(false, cropOn.getValue());
        assertFalse(paths.poseCropRegionJson.exists());
        // Without the region, processSelection returns null again.
        assertNull(app.core.SelectionExporter.processSelection(paths));
    }
}
