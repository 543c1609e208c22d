/*
 * Records a video through the capture screen and answers the camera request with a small file. The
 * app must copy that file byte for byte into its captures folder and list it as the only material,
 * shown at 5 fps.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoRecordTest {
    @Test
    public void recordedVideoBecomesAMaterial() throws Exception {
        // The app only records the recorded file as a material; decoding it is the pipeline's part.
        File video = File.createTempFile("clip", ".mp4");
        // A short header is enough, since the test only compares the copied bytes.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        AppHost.start(null);
        AppHost.tap("创建新扫描");
        AppHost.tap("使用相机拍摄");
        AppHost.tap("录视频");
        AppHost.permit(true);
        AppHost.answer(video);
        String screen = AppHost.screen();
        // listFiles returns null if the captures folder was never created, so a missing capture
        // fails here with a NullPointerException rather than at the count check.
        File[] captured = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gartevel/captures").listFiles();
        assertEquals(1, captured.length);
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(captured[0].toPath()));
        assertTrue(screen, screen.contains("1 个素材") && screen.contains(captured[0].getName()) && screen.contains("5 fps"));
    }
}
