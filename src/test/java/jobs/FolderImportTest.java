/*
 * Writes three scene images into a temporary folder and imports it through 选择文件夹 on the new-scan
 * screen. It checks that the folder shows as one material, listed under its name, with a count of
 * its three files.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FolderImportTest {
    @Test
    public void importedFolderIsOneMaterialCountingItsFiles() throws Exception {
        File folder = Files.createTempDirectory("scan").toFile();
        support.SceneImages.write(folder, 3);
        AppHost.start(null);
        AppHost.tap("创建新扫描");
        AppHost.tap("选择文件夹");
        AppHost.answer(folder);
        String screen = AppHost.screen();
        assertTrue(screen, screen.contains("1 个素材") && screen.contains(folder.getName())
                && screen.contains("文件夹 · 3 个文件"));
    }
}
