/*
 * Seeds a job folder and a Training asset record named Chair, then opens its detail screen from
 * the start screen. It checks the four tabs, adds two picked photos, then deletes the job and
 * checks that the folder, the index record and the list entry are all gone.
 */
package jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailScreenTest {
    @Test
    public void detailShowsTabsAppendsMaterialsAndDeletesTheJob() throws Exception {
        List<File> photos = support.SceneImages.write(Files.createTempDirectory("photos").toFile(), 2);
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        File jobDir = new File(filesDir, "gartevel/jobs/job1");
        // The job folder must exist beforehand so that the later exists check proves the delete
        // removed it.
        new File(jobDir, "inputs").mkdirs();
        new AssetIndex(filesDir).put(new AssetRecord("job1", "Chair", 1L, "Standard", null, null, 0L, AssetStatus.Training));
        AppHost.start(null);
        AppHost.tap("Chair");
        String screen = AppHost.screen();
        assertTrue(screen, screen.contains("素材") && screen.contains("空三") && screen.contains("训练") && screen.contains("结果"));
        AppHost.tap("+");
        AppHost.tap("选择图片");
        // answer hands these files to the picker that 选择图片 opened. The screen then counts them as
        // two materials.
        AppHost.answer(photos.toArray(new File[0]));
        assertTrue(AppHost.screen(), AppHost.screen().contains("2 个素材"));
        AppHost.tap("删除任务");
        assertTrue(AppHost.screen(), AppHost.screen().contains("确定删除当前任务和本机缓存吗？"));
        // 删除 confirms the dialog text checked just above.
        AppHost.tap("删除");
        assertFalse(jobDir.exists());
        // A new AssetIndex over the same files folder returns null, which shows the record is gone
        // from what is stored.
        assertNull(new AssetIndex(filesDir).findById("job1"));
        assertTrue(AppHost.screen(), AppHost.screen().contains("还没有资产"));
    }
}
