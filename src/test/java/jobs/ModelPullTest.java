package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebView;
import org.robolectric.Shadows;
import host.AppHost;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import reconstruction.JobPaths;
import support.FinishedJob;
import support.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ModelPullTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void modelLinkDownloadsTheHdModelAndTheResultTabSwitchesToIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobPaths job = FinishedJob.write(app, "job1");
        File data = dir.newFolder("receiver");
        File hd = new File(data, "up1/hd_model.ply");
        // The trained model is moved to up1/hd_model.ply, so the receiver serves it under
        // /files/up1/hd_model.ply.
        Files.move(support.PoseJob.train(job.sceneDatasetDir, hd.getParentFile(), "{\"sh_degree\":3}").toPath(), hd.toPath());
        try (StandIn receiver = new StandIn("SyncReceiver", data.getPath())) {
            // The download URL is itself a query parameter of the link, so it is URL-encoded. Its
            // own "/" and ":" must not split the outer query.
            String link = "gartevel://model-result?url=" + URLEncoder.encode(receiver.base + "/files/up1/hd_model.ply", StandardCharsets.UTF_8)
                    + "&uploadId=up1&fileExt=ply&fileName=hd_model.ply";
            FinishedJob.openResult("job1");
            AppHost.tap("扫一扫");
            AppHost.permit(false);
            AppHost.type("上传链接", link);
            AppHost.tap("开始上传");
            AppHost.waitUntil(() -> "高清模型已同步，可在结果页切换查看".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("高清模型已同步，可在结果页切换查看", ShadowToast.getTextOfLatestToast());
            // The downloaded cloud_result.ply must match the receiver's file byte for byte.
            assertArrayEquals(Files.readAllBytes(hd.toPath()), Files.readAllBytes(new File(job.outputDir, "cloud_result.ply").toPath()));
            // %3D is an encoded "=", so "v=result.ply" sits inside an encoded parameter of the
            // viewer URL. The default view still shows the local result.
            assertTrue(viewerUrl(q0.ComposeHost.current.tree()), viewerUrl(q0.ComposeHost.current.tree()).contains("v%3Dresult.ply"));
            AppHost.tap("高清");
            assertTrue(viewerUrl(q0.ComposeHost.current.tree()), viewerUrl(q0.ComposeHost.current.tree()).contains("v%3Dcloud_result.ply"));
        }
    }

    /**
     * Searches the tree depth-first in child order and returns the first WebView's last loaded
     * URL, or null if no WebView is found.
     */
    static String viewerUrl(q0.Node node) {
        if (node.view instanceof WebView) return Shadows.shadowOf((WebView) node.view).getLastLoadedUrl();
        for (q0.Node child : node.children) {
            String url = viewerUrl(child);
            if (url != null) return url;
        }
        return null;
    }
}
