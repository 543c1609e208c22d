/*
 * Tests the in-app update flow against an UpdateServer run as a separate java process. serve
 * starts the server with an APK file and a version code, reads its output until it prints the
 * update URL setting, and sets that URL as a system property. stop kills the process and clears
 * the property after each test. The first test expects version 7 to be offered, downloaded into
 * the app's updates folder, and installed once unknown sources are allowed. The second expects
 * version 6 to be reported as current, and a download whose bytes changed after the check to be
 * refused and deleted.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import host.AppHost;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * The running server process; each serve call replaces it, and stop destroys it.
     */
    Process server;

    @After
    public void stop() {
        if (server != null) server.destroy();
        System.clearProperty("gartevel.update.url");
    }

    /** Starts stubs/servers/UpdateServer on port (0: a free one) and points the app at it; returns its port. */
    int serve(int port, byte[] apkBytes, int versionCode) throws Exception {
        // Waits for the old process to exit so that its port is free when the same port is passed
        // again.
        if (server != null) server.destroyForcibly().waitFor();
        File apk = new File(Files.createTempDirectory("update").toFile(), "gartevel.apk");
        Files.write(apk.toPath(), apkBytes);
        // redirectErrorStream merges stderr into the stream read below, so one reader sees all the
        // server's output.
        server = new ProcessBuilder("java", "stubs/servers/UpdateServer.java", String.valueOf(port), apk.getPath(),
                String.valueOf(versionCode)).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // If the process exits before printing the setting line, readLine returns null and the
        // loop falls through to the exception.
        for (String line; (line = out.readLine()) != null; ) {
            if (line.startsWith("app setting: -Dgartevel.update.url=")) {
                // Everything after the first '=' is the URL. Its port is returned so that a later
                // serve can reuse the free port picked when 0 was passed.
                String url = line.substring(line.indexOf('=') + 1);
                System.setProperty("gartevel.update.url", url);
                return URI.create(url).getPort();
            }
        }
        throw new IllegalStateException("UpdateServer did not start");
    }

    /**
     * Asserts that shows finds the text, with the whole screen as the failure message.
     */
    static void waitForText(String text) {
        assertTrue(AppHost.screen(), PoseEstimationTest.shows(text));
    }

    @Test
    public void checksDownloadsVerifiesAndInstallsNewerVersion() throws Exception {
        byte[] apk = new byte[200_000];
        Arrays.fill(apk, (byte) 7);
        serve(0, apk, 7);
        AppHost.start(null);
        AppHost.tap("关于");
        waitForText("发现新版本 1.0.7");
        AppHost.tap("下载更新");
        assertTrue(AppHost.screen(), AppHost.screen().contains("正在下载更新"));
        waitForText("下载完成");
        Application app = RuntimeEnvironment.getApplication();
        File updates = new File(app.getFilesDir(), "gartevel/updates");
        assertArrayEquals(apk, Files.readAllBytes(new File(updates, "gartevel-release.apk").toPath()));
        // Only the final APK may remain in the updates folder, so no partial download file is left
        // beside it.
        assertEquals(1, updates.list().length);

        AppHost.tap("安装更新");
        // Without install permission, the first tap opens the unknown-sources settings for this
        // package. The second tap, after the shadow package manager allows installs, sends the
        // VIEW intent for the APK.
        Intent settings = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        assertEquals("package:com.gartevel", settings.getDataString());
        Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        AppHost.tap("安装更新");
        Intent install = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.gartevel.fileprovider/gartevel/updates/gartevel-release.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void sameVersionIsNotOfferedAndAnApkNotMatchingItsHashIsRefused() throws Exception {
        byte[] apk = new byte[50_000];
        int port = serve(0, apk, 6);
        AppHost.start(null);
        AppHost.tap("关于");
        waitForText("当前已安装");
        AppHost.tap("检测升级");
        AppHost.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHost.screen(), AppHost.screen().contains("下载更新"));

        serve(port, apk, 7);
        AppHost.tap("检测升级");
        waitForText("发现新版本 1.0.7");
        // One byte is changed after the check, and the server is restarted on the same port with
        // the same version. The served APK then no longer matches what the check announced, so
        // verification must fail and the file must be removed.
        apk[0] = 1;
        serve(port, apk, 7);
        AppHost.tap("下载更新");
        waitForText("安装包校验失败，请重新下载");
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gartevel/updates/gartevel-release.apk").exists());
    }
}
