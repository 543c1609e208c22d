/*
 * Robolectric UI test of the About screen. It checks the intro text, that a failed update check
 * shows its error, and that the help and version cards change the shown text, before it returns to
 * the home screen.
 */
package jobs;

import static org.junit.Assert.assertTrue;

import host.AppHost;
import java.net.ServerSocket;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @After
    public void clear() {
        // Cleared after each test so that the unreachable update URL does not carry over to later
        // tests in the same JVM.
        System.clearProperty("gartevel.update.url");
    }

    @Test
    public void aboutShowsIntroHelpAndVersionCardsThatExpand() throws Exception {
        // Binds a free port and closes it before use, so the URL names a local port with nothing
        // listening and the update request gets Connection refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("gartevel.update.url", "http://127.0.0.1:" + closed.getLocalPort() + "/static/android-latest.json");
        }
        AppHost.start(null);
        AppHost.tap("关于");
        String about = AppHost.screen();
        assertTrue(about, about.contains("Vistaline 是面向真实空间记录与线上浏览的 3D 应用。"));
        // Makes up to 100 waits of 0.1 for the error, since it appears only once the update check
        // has finished.
        for (int i = 0; i < 100 && !AppHost.screen().contains("Connection refused"); i++) AppHost.waitFor(0.1);
        assertTrue(AppHost.screen(), AppHost.screen().contains("Connection refused"));
        AppHost.tap("帮助信息");
        String help = AppHost.screen();
        // The help card replaces the intro text instead of showing below it.
        assertTrue(help, help.contains("不要手动卸载旧版本再安装新版本") && !help.contains("Vistaline 是"));
        AppHost.tap("版本更新");
        assertTrue(AppHost.screen(), AppHost.screen().contains("当前还没有可展示的更新说明。"));
        AppHost.tap("返回");
        assertTrue(AppHost.screen(), AppHost.screen().contains("创建新扫描"));
    }
}
