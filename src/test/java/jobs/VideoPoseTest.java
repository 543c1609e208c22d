/*
 * Builds a real MP4 from ten generated scene images with ffmpeg, picks it through the UI, and
 * waits up to 180 for the pose job. Extracted frames must be named frame_<n>.jpg and all of them
 * registered, and a source manifest in the frames folder must name scene.mp4.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppHost;
import java.io.File;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pose estimation with a video: a picked MP4 of the scene has its frames extracted and posed. */
@RunWith(RobolectricTestRunner.class)
public class VideoPoseTest {
    @Test
    public void pickedVideoFramesArePosed() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "views");
        support.SceneImages.write(dir, 10);
        File video = new File(dir, "scene.mp4");
        // -framerate 2 makes each of the ten view images last half a second; the clip is encoded
        // as mpeg4 at quality 2.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-framerate", "2", "-i", new File(dir, "view_%02d.jpg").getPath(),
                "-c:v", "mpeg4", "-q:v", "2", video.getPath()).inheritIO().start();
        // A non-zero exit means ffmpeg failed, and the test stops before the app is started.
        assertEquals(0, ffmpeg.waitFor());
        AppHost.start(null);
        File job = PoseEstimationTest.startFromMaterials("选择视频", video);
        JSONObject report = PoseEstimationTest.waitForEnd(job, 180);
        File[] frames = new File(job, "frames").listFiles((d, name) -> name.matches("frame_\\d+\\.jpg"));
        // 5 s at the 5 fps a picked video is given.
        assertEquals(25, frames.length);
        assertEquals(25, report.getInt("registeredImageCount"));
        assertTrue(PoseEstimationTest.read(new File(job, "frames/source_manifest.json")).contains("scene.mp4"));
        assertEquals("Completed", report.getString("stage"));
        assertTrue(AppHost.screen(), PoseEstimationTest.shows("执行完成"));
    }
}
