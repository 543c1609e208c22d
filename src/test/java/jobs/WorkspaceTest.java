/*
 * Seeds the asset index with two assets: a completed chair with a model, thumbnail and size, and a
 * training lamp with a later timestamp. It then drives the workspace. The list must put the newer
 * lamp first and show statuses, the thumbnail and the size. Tapping the completed asset opens the
 * viewer, and tapping the training one opens its detail. The rename steps check that a blank title
 * is ignored and that saving keeps the status and size stored after the screen was opened.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import host.AppHost;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.SceneImages;

@RunWith(RobolectricTestRunner.class)
public class WorkspaceTest {
    @Test
    public void listsAssetsNewestFirstAndOpensViewerOrDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File ply = support.PoseJob.write(app.getFilesDir(), "chair", "Chair", true).resultPly;
        File thumb = SceneImages.write(new File(app.getFilesDir(), "thumbs"), 1).get(0);
        AssetIndex index = new AssetIndex(app.getFilesDir());
        // 2,500,000 bytes is expected to show as 2.4 MB; dividing by 1024 twice gives about 2.38.
        index.put(new AssetRecord("chair", "Chair", 1000L, "Standard", ply.getPath(), thumb.getPath(), 2_500_000L, AssetStatus.Completed));
        index.put(new AssetRecord("lamp", "Lamp", 2000L, "Fast", null, null, 0L, AssetStatus.Training));

        AppHost.start(null);
        String list = AppHost.screen();
        // The lamp's timestamp 2000 is newer than the chair's 1000, so Lamp must appear before
        // Chair.
        assertTrue(list, list.indexOf("Lamp") < list.indexOf("Chair") && list.contains("重建中")
                && list.contains("训练中") && list.contains("image (缩略图)") && list.contains("2.4 MB"));

        AppHost.tap("Chair");
        String viewer = AppHost.screen();
        assertTrue(viewer, viewer.contains("view (WebView)") && viewer.contains("全息模式"));
        AppHost.back();
        AppHost.tap("Lamp");
        String detail = AppHost.screen();
        assertTrue(detail, detail.contains("素材预览") && !detail.contains("WebView"));

        // Rename: the detail title opens 修改标题; a blank title changes nothing, 保存 stores the new one.
        AppHost.tap("Lamp");
        AppHost.tap("清空标题");
        AppHost.tap("保存");
        assertEquals("Lamp", index.findById("lamp").name);
        // The run finishes while the screen is open: the rename keeps the stored status and size.
        index.put(new AssetRecord("lamp", "Lamp", 2000L, "Fast", ply.getPath(), null, 2_500_000L, AssetStatus.Completed));
        AppHost.tap("Lamp");
        // The typed title has spaces around it, and the stored name asserted below is trimmed.
        AppHost.type("任务标题", " Desk lamp ");
        AppHost.tap("保存");
        AssetRecord renamed = index.findById("lamp");
        assertEquals("Desk lamp", renamed.name);
        assertEquals(AssetStatus.Completed, renamed.status);
        assertEquals(2_500_000L, renamed.fileSizeBytes);
        assertTrue(AppHost.screen(), AppHost.screen().contains("Desk lamp") && !AppHost.screen().contains("修改标题"));
    }
}
