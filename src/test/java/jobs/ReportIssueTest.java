/*
 * Checks the 上报问题 action on the 训练 tab of a finished job. The first report goes to a running
 * DiagnosticsServer, which stores the bundle as issues/issue1.zip. The test opens that zip to
 * check the manifest, the log tail and the report, and checks that the log tail carries no
 * absolute app folder path. After the server stops, a second job's report must fail, record
 * "failed" in its upload state and show the retry toast.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import host.AppHost;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import org.json.JSONObject;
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
public class ReportIssueTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void reportIssueUploadsARedactedBundleAndRecordsSentOrFailed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobPaths job = FinishedJob.write(app, "job1");
        // The server is not in try-with-resources because it is closed midway to make the second
        // report fail. finally closes it again in case an assertion ends the test first.
        StandIn server = new StandIn("DiagnosticsServer", dir.getRoot().getPath());
        try {
            System.setProperty("gartevel.diagnostics.url", server.base);
            FinishedJob.openResult("job1");
            AppHost.tap("训练");
            AppHost.tap("上报问题");
            // Waits for the success toast before reading the upload state written by the report.
            AppHost.waitUntil(() -> "问题已上报".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("sent", new JSONObject(Files.readString(job.diagUploadStateJson.toPath())).getString("status"));
            assertEquals("问题已上报", ShadowToast.getTextOfLatestToast());
            assertTrue(AppHost.screen().contains("问题已上报"));
            Map<String, String> entries = new HashMap<>();
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(new File(dir.getRoot(), "issues/issue1.zip").toPath()))) {
                // Each zip entry is read fully as UTF-8 text and keyed by its name.
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) entries.put(e.getName(), new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            assertTrue(entries.keySet().toString(), entries.keySet().containsAll(java.util.List.of(
                    "manifest.json", "logs/app_tail.log", "reports/reconstruction_report.json")));
            assertTrue(entries.get("logs/app_tail.log").contains("pipeline_ply_diagnostics"));
            // The log tail must not contain the app's absolute files path, which shows the bundle
            // was redacted.
            assertFalse(entries.get("logs/app_tail.log"), entries.get("logs/app_tail.log").contains(app.getFilesDir().getAbsolutePath()));

            server.close();
            // Waiting for the process to exit ensures nothing is listening when the second report
            // is sent.
            server.process.waitFor();
            // A second job is used so that its own upload state file records the failure.
            JobPaths job2 = FinishedJob.write(app, "job2");
            FinishedJob.openResult("job2");
            AppHost.tap("训练");
            AppHost.tap("上报问题");
            AppHost.waitUntil(() -> "上报失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));

            assertEquals("failed", new JSONObject(Files.readString(job2.diagUploadStateJson.toPath())).getString("status"));
            assertEquals("上报失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        } finally {
            server.close();
            System.clearProperty("gartevel.diagnostics.url");
        }
    }
}
