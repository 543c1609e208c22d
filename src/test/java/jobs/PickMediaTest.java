/*
 * Picks three generated photos through 选择图片 on the new-scan screen and checks that the material
 * preview lists all three by file name.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickMediaTest {
    @Test
    public void pickedPhotosBecomeANewJobShownInDetail() throws Exception {
        List<File> photos = support.SceneImages.write(Files.createTempDirectory("photos").toFile(), 3);
        AppHost.start(null);
        AppHost.tap("创建新扫描");
        AppHost.tap("选择图片");
        AppHost.answer(photos.toArray(new File[0]));
        String screen = AppHost.screen();
        assertTrue(screen, screen.contains("素材预览") && screen.contains("3 个素材"));
        for (File photo : photos) assertTrue(screen, screen.contains(photo.getName()));
    }
}
