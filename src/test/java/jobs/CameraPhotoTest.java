/*
 * Robolectric UI test of camera capture. It takes photos for a new job, deletes one, confirms, and
 * then appends a photo from the detail screen, checking the file count and the shown text at each
 * step.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraPhotoTest {
    @Test
    public void photosTakenWithTheCameraBecomeMaterials() throws Exception {
        // Three generated images, given in order as the camera results.
        List<File> photos = support.SceneImages.write(Files.createTempDirectory("photos").toFile(), 3);
        // The folder where captured photos are stored. Its file count follows each shot and
        // deletion.
        File captures = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gartevel/captures");
        AppHost.start(null);
        AppHost.tap("创建新扫描");
        AppHost.tap("使用相机拍摄");
        AppHost.tap("拍照");
        AppHost.permit(true);
        AppHost.answer(photos.get(0));
        assertTrue(AppHost.screen(), AppHost.screen().contains("已拍 1 张照片。"));
        AppHost.tap("继续拍照");
        AppHost.answer(photos.get(1));
        AppHost.tap("继续拍照");
        AppHost.answer(photos.get(2));
        // Three shots give three files. Deleting the last one removes its file and leaves 2.
        assertEquals(3, captures.list().length);
        AppHost.tap("删除上一张");
        assertEquals(2, captures.list().length);
        assertTrue(AppHost.screen(), AppHost.screen().contains("已拍 2 张照片。"));
        AppHost.tap("确认创建");
        String screen = AppHost.screen();
        // After confirming, the job shows its 2 sources and the draft dialog's title is gone.
        assertTrue(screen, screen.contains("2 个素材") && screen.contains("素材预览") && !screen.contains("拍照创建项目"));

        // A photo taken from the detail screen's sources is appended to its job.
        AppHost.tap("+");
        AppHost.tap("使用相机拍摄");
        AppHost.tap("拍照");
        // Reuses the third image, and it still adds a source, giving the expected 3.
        AppHost.answer(photos.get(2));
        assertTrue(AppHost.screen(), AppHost.screen().contains("追加拍照素材"));
        AppHost.tap("确认追加");
        assertTrue(AppHost.screen(), AppHost.screen().contains("3 个素材") && !AppHost.screen().contains("追加拍照素材"));
    }
}
