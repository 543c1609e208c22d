/*
 * Checks the diagnostics queue kept under files/gartevel/diag/queue. The first test runs
 * ReconstructionService on a finished job against a DiagnosticsServer process, then checks that
 * the queued state, the sent event and the job's summary agree. The second test builds a
 * DiagnosticsReporter with a clock the test controls and sends through DiagSyncTask. It checks
 * that a failed send waits out a five-minute backoff before being retried. Both tests set the
 * gartevel.diagnostics.url property and clear it in finally, so later tests do not inherit it.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import com.gartevel.reconstruction.ReconstructionService;
import diagnostics.DiagSyncTask;
import diagnostics.DiagnosticReporter;
import diagnostics.DiagnosticsReporter;
import frames.Anchor;
import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reconstruction.JobPaths;
import support.FinishedJob;
import support.StandIn;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsQueueTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void aFinishedRunQueuesItsEventAndTheQueueIsSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobPaths job = FinishedJob.write(app, "job1");
        File queue = new File(app.getFilesDir(), "gartevel/diag/queue");
        try (StandIn server = new StandIn("DiagnosticsServer", dir.getRoot().getPath())) {
            // The app takes the diagnostics endpoint from this system property, so events go to
            // the server started above.
            System.setProperty("gartevel.diagnostics.url", server.base);
            AppHost.start(null);
            app.startService(new Intent(app, ReconstructionService.class)
                    .putExtra("com.gartevel.reconstruction.extra.JOB_ID", "job1")
                    .putExtra("com.gartevel.reconstruction.extra.MODE", "CompleteAsset"));
            // Polls at most 60 times, 0.5 seconds apart, which is about 30 seconds. The loop stops
            // as soon as the server has written event1.json.
            for (int i = 0; i < 60 && !new File(dir.getRoot(), "events/event1.json").isFile(); i++) AppHost.waitFor(0.5);

            File[] states = queue.listFiles((d, name) -> name.endsWith(".state.json"));
            // Exactly one state file means the run queued exactly one event.
            assertEquals(1, states.length);
            assertEquals("sent", new JSONObject(Files.readString(states[0].toPath())).getString("status"));
            JSONObject event = new JSONObject(Files.readString(new File(dir.getRoot(), "events/event1.json").toPath()));
            assertEquals("scene_run_v1", event.getString("t"));
            // The expected phase comes from the job's report: stage "Completed" maps to "done",
            // and any other stage maps to "failed".
            assertEquals(new JSONObject(Files.readString(job.reportJson.toPath())).getString("stage").equals("Completed") ? "done" : "failed",
                    event.getString("phase"));
            // The summary written into the job must equal the event the server received.
            assertEquals(event.toString(), new JSONObject(Files.readString(job.diagSummaryJson.toPath())).toString());
        } finally {
            System.clearProperty("gartevel.diagnostics.url");
        }
    }

    @Test
    public void aFailedSendIsRetriedOnlyAfterItsBackoff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the clock lambda read a time the test can advance.
        long[] now = {1_000_000L};
        // The queue's clock returns now[0], so backoff times are computed from the test's values.
        DiagnosticsReporter queue = new DiagnosticsReporter(app.getFilesDir(), (j4.a_2) () -> now[0]);
        queue.enqueue(new File(dir.getRoot(), "summary.json"), new JSONObject().put("t", "scene_run_v1"));
        File state = new File(app.getFilesDir(), "gartevel/diag/queue").listFiles((d, name) -> name.endsWith(".state.json"))[0];
        DiagSyncTask send = new DiagSyncTask(0, new Anchor(new DiagnosticReporter(), 0, queue));
        // This loopback address makes the first send fail, which the following assertions expect.
        System.setProperty("gartevel.diagnostics.url", "http://127.0.0.1:9");
        try {
            send.c();
            JSONObject failed = new JSONObject(Files.readString(state.toPath()));
            assertEquals("failed", failed.getString("status"));
            assertEquals(1, failed.getInt("retryCount"));
            // The backoff is five minutes: 1_000_000 + 300_000 = 1_300_000.
            assertEquals(1_000_000L + 5 * 60 * 1000L, failed.getLong("nextAttemptAt"));

            try (StandIn server = new StandIn("DiagnosticsServer", dir.getRoot().getPath())) {
                System.setProperty("gartevel.diagnostics.url", server.base);
                // The clock now reads 1_299_999, one millisecond short of nextAttemptAt, so this
                // call must not send.
                now[0] += 5 * 60 * 1000L - 1;
                send.c();
                assertEquals("failed", new JSONObject(Files.readString(state.toPath())).getString("status"));
                // No events folder means the server received nothing before the backoff ended.
                assertTrue(!new File(dir.getRoot(), "events").exists());
                // The clock now reads exactly 1_300_000, so a send at nextAttemptAt itself is
                // allowed.
                now[0] += 1;
                send.c();
                assertEquals("sent", new JSONObject(Files.readString(state.toPath())).getString("status"));
                assertTrue(new File(dir.getRoot(), "events/event1.json").isFile());
            }
        } finally {
            System.clearProperty("gartevel.diagnostics.url");
        }
    }
}
