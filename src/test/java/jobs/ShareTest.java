/*
 * Checks both share paths for a finished job's model. System share must start a chooser that wraps
 * an ACTION_SEND intent with read permission granted. Its stream URI must come from the app's file
 * provider, and its bytes must equal result.ply. The cloud link uploads to a ShareServer process
 * named through a system property; exactly one stored folder must then hold the same result.ply
 * and a meta.json with the typed title. The screen must also show the server's view link for that
 * folder.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import host.AppHost;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import support.FinishedJob;
import support.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void sharesTheModelFileAndUploadsItForALink() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        File model = FinishedJob.write(app, "job1").resultPly;
        // The server stores uploads under the temporary folder's root, and its base URL is both
        // what the app is given and the start of the link it must show.
        try (StandIn server = new StandIn("ShareServer", dir.getRoot().getPath())) {
            System.setProperty("gartevel.share.url", server.base);
            FinishedJob.openResult("job1");
            AppHost.tap("分享");
            AppHost.tap("系统分享");
            Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals("com.gartevel.fileprovider", stream.getAuthority());
            // Reading through the content resolver shows that the URI really resolves to the
            // model's bytes, not only that it has the right authority.
            try (InputStream in = app.getContentResolver().openInputStream(stream)) {
                assertArrayEquals(Files.readAllBytes(model.toPath()), in.readAllBytes());
            }

            AppHost.type("标题", "Chair");
            AppHost.tap("云端链接");
            AppHost.waitUntil(() -> AppHost.screen().contains("云端链接："));
            File[] stored = dir.getRoot().listFiles(File::isDirectory);
            assertEquals(1, stored.length);
            assertArrayEquals(Files.readAllBytes(model.toPath()), Files.readAllBytes(new File(stored[0], "result.ply").toPath()));
            assertTrue(Files.readString(new File(stored[0], "meta.json").toPath()).contains("\"title\":\"Chair\""));
            assertTrue(AppHost.screen(), AppHost.screen().contains("云端链接：" + server.base + "/view/" + stored[0].getName()));
        } finally {
            System.clearProperty("gartevel.share.url");
        }
    }
}
