/*
 * Runs the whole flow through the UI: pose from ten scene images, then training with the 精细质量
 * preset. The report file is polled because at first it still holds the finished pose job; only a
 * CompleteAsset report in a Completed or Failed stage counts as the end. The model is then checked
 * against the pose data: its PLY vertex count must lie between 1 and the number of points in
 * points3D.txt, and the asset record must be Completed with the file's size.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import host.AppHost;
import java.io.File;
import java.util.List;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the pose step, 开始训练 on the Pose tab runs a CompleteAsset job that trains on the posed dataset through the engine's CLI and marks the asset ready. */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {
    @Test
    public void completeAssetEndsReady() throws Exception {
        AppHost.start(null);
        List<File> photos = support.SceneImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photos"), 10);
        File job = PoseEstimationTest.startFromMaterials("选择图片", photos.toArray(new File[0]));
        PoseEstimationTest.waitForEnd(job, 120);
        assertTrue(AppHost.screen(), PoseEstimationTest.shows("执行完成"));
        AppHost.tap("空三");
        // Kept so that the last assertion can show training left the pose dataset unchanged.
        String posed = PoseEstimationTest.read(new File(job, "pose/sceneDataset/points3D.txt"));
        AppHost.tap("精细质量");
        AppHost.tap("开始训练");
        JSONObject report = null;
        // Polls once per waitFor(1), for at most 180 rounds. If the limit is reached, the last
        // report read is asserted, and its pretty-printed JSON becomes the failure message.
        for (int n = 0; n < 180 && !(report != null && report.optString("mode").equals("CompleteAsset")
                && report.optString("stage").matches("Completed|Failed")); n++) {
            AppHost.waitFor(1);
            report = new JSONObject(PoseEstimationTest.read(new File(job, "report.json")));
        }
        assertEquals(report.toString(2), "Completed", report.getString("stage"));
        File ply = new File(job, "output/result.ply");
        assertTrue(ply.length() > 1024);
        // ISO-8859-1 maps each byte to one char, so binary vertex data cannot break decoding; the
        // text before end_header is the PLY header.
        String header = new String(Files.readAllBytes(ply.toPath()), "ISO-8859-1").split("end_header")[0];
        int points = 0;
        // Points are the lines that are not empty and do not start with the # comment mark.
        for (String line : PoseEstimationTest.read(new File(job, "pose/sceneDataset/points3D.txt")).split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) points++;
        }
        // Takes the number after "element vertex"; for a header line "element vertex 850" this
        // gives 850.
        int splats = Integer.parseInt(header.replaceAll("(?s).*element vertex (\\d+).*", "$1"));
        assertTrue(splats > 0 && splats <= points);
        assertEquals(ply.getAbsolutePath(), report.getString("plyPath"));
        AssetRecord record = new AssetIndex(RuntimeEnvironment.getApplication().getFilesDir()).findById(job.getName());
        assertEquals(AssetStatus.Completed, record.status);
        assertEquals(ply.length(), record.fileSizeBytes);
        assertTrue(new File(job, "metrics/floater_cleanup_metrics.json").isFile());
        // Trained with the chosen preset on the finished pose step's dataset, which stays as it was.
        assertTrue(PoseEstimationTest.read(new File(job, "mvp.log")).contains("mode=CompleteAsset preset=Ultra"));
        assertEquals(posed, PoseEstimationTest.read(new File(job, "pose/sceneDataset/points3D.txt")));
    }
}
