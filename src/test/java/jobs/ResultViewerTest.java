/*
 * Checks the fullscreen viewer of a ready asset. The viewer page loads from the app-assets host
 * with the model, crop and mode passed as query parameters. Saving the crop editor writes
 * viewer_crop.json and reloads the page with viewCrop. The WebViewClient serves only the model
 * named in the page URL and the viewer's asset pages, and returns 403 for other URLs. A second
 * test checks that the result tab's fullscreen view opens and closes within the same activity.
 */
package jobs;

import static host.AppHost.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import reconstruction.JobPaths;

/** The fullscreen viewer of a ready asset, its crop editor and hologram mode, and what its WebView may load. */
@RunWith(RobolectricTestRunner.class)
public class ResultViewerTest {
    @Test
    public void viewerLoadsTheModelWithItsCropAndServesOnlyTheModelAndAssets() throws Exception {
        JobPaths paths = support.PoseJob.write(RuntimeEnvironment.getApplication().getFilesDir(), "job1", "盒子", true);
        start(null);
        tap("盒子");
        String url = Shadows.shadowOf(webView()).getLastLoadedUrl();
        // The viewer page comes from the appassets.androidplatform.net host, with the model passed
        // as the ply parameter.
        assertTrue(url, url.startsWith("https://appassets.androidplatform.net/assets/supersplat-viewer/index.html?ply="));
        assertTrue(url, url.contains("&controls=1"));

        tap("编辑显示区域");
        tap("保存显示区域");
        JSONObject crop = new JSONObject(Files.readString(paths.root.toPath().resolve("viewer_crop.json")));
        // Saving without moving the edges stores these crop values, here 0.16 for left and 0.76
        // for bottom.
        assertEquals(0.16, crop.getDouble("left"), 1e-6);
        assertEquals(0.76, crop.getDouble("bottom"), 1e-6);
        url = Shadows.shadowOf(webView()).getLastLoadedUrl();
        // After saving, the page is reloaded with the crop in its URL.
        assertTrue(url, url.contains("&viewCrop=0.16"));

        tap("全息模式");
        List<q0.Node> views = q0.ComposeHost.current.tree().find("WebView");
        // The last WebView found in the tree is the one opened by 全息模式.
        String hologram = Shadows.shadowOf((WebView) views.get(views.size() - 1).view).getLastLoadedUrl();
        assertTrue(hologram, hologram.contains("&controls=1&mode=hologram"));
        tap("关闭");

        WebView view = webView();
        WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        // The model URL is taken from the loaded page's ply parameter, the same URL the page would
        // request.
        String ply = Uri.parse(url).getQueryParameter("ply");
        WebResourceResponse model = client.shouldInterceptRequest(view, request(ply));
        assertArrayEquals(Files.readAllBytes(paths.resultPly.toPath()), model.getData().readAllBytes());
        // The viewer page itself is served too, and its HTML must handle viewCrop.
        WebResourceResponse page = client.shouldInterceptRequest(view, request(url));
        assertTrue(new String(page.getData().readAllBytes()).contains("viewCrop"));
        // Another path on the same host, and any other host, are both refused with 403.
        assertEquals(403, client.shouldInterceptRequest(view, request("https://appassets.androidplatform.net/ply/result.ply")).getStatusCode());
        assertEquals(403, client.shouldInterceptRequest(view, request("https://example.com/assets/x.js")).getStatusCode());

        // Back leaves the viewer and returns to the start screen.
        back();
        assertTrue(screen(), screen().contains("创建新扫描"));
    }

    @Test
    public void resultTabOpensAndClosesTheFullscreenViewerInPlace() throws Exception {
        support.FinishedJob.write(RuntimeEnvironment.getApplication(), "job1");
        support.FinishedJob.openResult("job1");
        tap("全屏查看");
        assertTrue(screen(), screen().contains("编辑显示区域"));
        // No new activity is started, because the fullscreen viewer opens inside the current
        // screen.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        tap("返回首页");
        assertTrue(screen(), !screen().contains("编辑显示区域") && screen().contains("返回位姿结果"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    static WebView webView() {
        // The first WebView in the compose tree is the viewer. This call fails if none is present.
        q0.Node node = q0.ComposeHost.current.tree().find("WebView").get(0);
        return (WebView) node.view;
    }

    /**
     * Only the URL varies between requests. Every other field is a fixed GET with no headers, no
     * redirect and no gesture.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
