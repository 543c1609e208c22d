/*
 * Drives the job service through the app host. It starts a coverage check on 10 photos and waits
 * until its log reaches Step03, then sends a second job, a repeat start of the running job and a
 * cancel, checking each job's report, asset status and run state.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.ui.model.TaskKind;
import host.AppHost;
import java.io.File;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reconstruction2.PlyCleaner;

/** A second start while a job runs is refused and recorded, unless it names the running job; CANCEL stops the running job. */
@RunWith(RobolectricTestRunner.class)
public class CancelJobTest {
    @Test
    public void secondStartRefusedThenCancel() throws Exception {
        AppHost.start(null);
        // Ten generated photos go under the cache dir. The loop below waits for stage=Step03 in
        // mvp.log, so the later intents arrive while this job is running.
        File job = PoseEstimationTest.startJob(TaskKind.CoverageCheck, "job-run",
                support.SceneImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photos"), 10));
        File report = new File(job, "report.json");
        while (!PoseEstimationTest.read(new File(job, "mvp.log")).contains("stage=Step03")) AppHost.waitFor(0.2);

        // This job has no photos, and its refusal is read from its own report.json.
        File second = PoseEstimationTest.startJob(TaskKind.CoverageCheck, "job-second", Collections.emptyList());
        JSONObject refused = new JSONObject(PoseEstimationTest.read(new File(second, "report.json")));
        assertEquals("Failed", refused.getString("stage"));
        assertTrue(refused.getJSONObject("error").getString("technicalMessage").contains("拒绝启动新任务"));
        // The refusal is also recorded in the asset index under the second job's id.
        assertEquals(asset.AssetStatus.Failed, new asset.AssetIndex(RuntimeEnvironment.getApplication().getFilesDir()).findById("job-second").status);
        // A second start of the running job itself leaves its report and asset alone.
        AppHost.activity.startService(PlyCleaner.buildStartIntent(AppHost.activity, "job-run", reconstruction.JobMode.CoverageCheck, reconstruction.QualityTier.Fast));
        // idle lets the service handle the intent before the report is read again.
        AppHost.idle();
        assertNotEquals("Failed", new JSONObject(PoseEstimationTest.read(report)).getString("stage"));
        assertNotEquals(asset.AssetStatus.Failed, new asset.AssetIndex(RuntimeEnvironment.getApplication().getFilesDir()).findById("job-run").status);

        // The cancelled run ends with stage Failed, as the assertion below expects.
        AppHost.activity.startService(PlyCleaner.cancelIntent(AppHost.activity, "job-run"));
        AppHost.idle();
        // Waits for the report to reach an end stage, with 60 as the helper's limit.
        JSONObject ended = PoseEstimationTest.waitForEnd(job, 60);
        assertEquals("Failed", ended.getString("stage"));
        // The worker thread's log line and run_state status finished show that the run wound down
        // after the cancel.
        assertTrue(PoseEstimationTest.read(new File(job, "mvp.log")).contains("service_worker_thread_finished jobId=job-run"));
        assertEquals("finished", new JSONObject(PoseEstimationTest.read(new File(job, "run_state.json"))).getString("status"));
    }
}
