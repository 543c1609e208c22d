/*
 * Runs two jobs through the app, and each must end Failed with a given error code and user
 * message. The first test sets the scene CLI system property to a shell script, so training
 * produces a result.ply of exactly 1024 bytes; the old property value is restored in finally. The
 * second test gives the pose step ten identical, uniform grey images.
 */
package reconstruction2;

import static org.junit.Assert.assertEquals;

import app.ui.model.TaskKind;
import host.AppHost;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import jobs.PoseEstimationTest;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the reconstruction pipeline that end a job Failed. */
@RunWith(RobolectricTestRunner.class)
public class PipelineRulesTest {
    @Test
    public void modelOfAtMost1024BytesFailsTraining() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // An engine that reports progress and exits 0 but leaves a 1024-byte result.ply.
        File engine = new File(cache, "small_engine.sh");
        // The script scans its arguments for --output and creates that folder. It then writes 1024
        // zero bytes as result.ply, prints a training line and a done line, and exits 0.
        Files.writeString(engine.toPath(), "while [ $# -gt 0 ]; do [ \"$1\" = --output ] && out=$2; shift; done\n"
                + "mkdir -p \"$out\"; head -c 1024 /dev/zero > \"$out/result.ply\"\n"
                + "echo 'stage=training iter=1/1 num_gaussians=1'; echo 'stage=done iter=1/1 num_gaussians=1'\n");
        String before = System.getProperty("gartevel.scene.cli");
        System.setProperty("gartevel.scene.cli", "sh " + engine.getAbsolutePath());
        try {
            AppHost.start(null);
            File job = PoseEstimationTest.startJob(TaskKind.CompleteAsset, "job-small",
                    support.SceneImages.write(new File(cache, "photos"), 10));
            JSONObject report = PoseEstimationTest.waitForEnd(job, 120);
            assertEquals("Failed", report.getString("stage"));
            assertEquals("SceneEngineTrainingFailed", report.getJSONObject("error").getString("code"));
            assertEquals("模型训练失败，请稍后重试", report.getJSONObject("error").getString("userMessage"));
        } finally {
            // Restores the previous value, or clears it if there was none, so that other tests
            // keep their own engine setting.
            if (before == null) System.clearProperty("gartevel.scene.cli"); else System.setProperty("gartevel.scene.cli", before);
        }
    }

    @Test
    public void unregisterableImagesFailThePoseStep() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blank");
        dir.mkdirs();
        BufferedImage blank = new BufferedImage(480, 360, BufferedImage.TYPE_INT_RGB);
        // Every pixel is 0x808080, so all ten images are the same flat grey.
        for (int x = 0; x < 480; x++) for (int y = 0; y < 360; y++) blank.setRGB(x, y, 0x808080);
        List<File> photos = new ArrayList<>();
        for (int n = 1; n <= 10; n++) {
            File photo = new File(dir, "blank_" + n + ".jpg");
            ImageIO.write(blank, "jpg", photo);
            photos.add(photo);
        }
        AppHost.start(null);
        File job = PoseEstimationTest.startJob(TaskKind.CoverageCheck, "job-blank", photos);
        JSONObject report = PoseEstimationTest.waitForEnd(job, 120);
        assertEquals("Failed", report.getString("stage"));
        assertEquals("PosePipelineCommandFailed", report.getJSONObject("error").getString("code"));
        assertEquals("空三计算失败，请检查素材重叠度后重试", report.getJSONObject("error").getString("userMessage"));
    }
}
