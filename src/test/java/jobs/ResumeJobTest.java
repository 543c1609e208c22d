/*
 * Tests two ways a job on disk is picked up again, both driven through the app's UI with AppHost.
 * The first test writes by hand the files an interrupted pose run leaves behind: saved media, a
 * Step03 report, a run-state file whose heartbeat is ten minutes old, and a Training asset record.
 * It then opens the job, expects the interrupted notice, restarts the job and waits for a
 * Completed report with all ten images registered. The second test writes a finished job and taps
 * 返回位姿结果, then checks that the trained output is dropped and the pose data and CoverageCheck mode
 * are kept.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.net.Uri;
import app.core.JobFileLayout;
import app.core.SelectedMediaStore;
import app.media.MediaUriMapper;
import app.ui.model.MaterialType;
import app.ui.model.UiMaterialItem;
import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import reconstruction.JobPaths;

/** A pose job whose run state went stale shows as interrupted and runs again; a trained job goes back to its pose result. */
@RunWith(RobolectricTestRunner.class)
public class ResumeJobTest {
    @Test
    public void interruptedJobResumes() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Grants POST_NOTIFICATIONS before the run is restarted from the detail screen; the second
        // test starts no run and skips this.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The app stopped during the pose step ten minutes ago: inputs saved, report and run state left unfinished.
        JobPaths paths = JobFileLayout.forJob(app.getFilesDir(), "job-stale");
        List<UiMaterialItem> materials = new ArrayList<>();
        // Ten scene images, one Image material each, so the resumed run must register 10 images as
        // asserted below.
        for (File photo : support.SceneImages.write(new File(app.getCacheDir(), "photos"), 10)) {
            materials.add(new UiMaterialItem(photo.getName(), Uri.fromFile(photo).toString(), MaterialType.Image, photo.getName(), null, null, null));
        }
        SelectedMediaStore.saveSelectedMedia(app, paths, MediaUriMapper.mapToUris(materials, 2.0));
        // Ten minutes back (600,000 ms), used as the start time, last heartbeat and update time,
        // so the run state looks stale rather than live.
        long started = System.currentTimeMillis() - 600_000;
        new reconstruction2.ReconstructionReport("job-stale", reconstruction.JobStage.Step03, 30, reconstruction.JobMode.CoverageCheck, 10, 10,
                "正在进行空三计算", null, null, null, new ArrayList<>(), 3000, 500000, null, null, new ArrayList<>(), null, null, null, started, 5000L, null)
                .writeReport(paths.reportJson);
        Files.writeString(paths.runStateJson.toPath(), "{\"jobId\":\"job-stale\",\"serviceRunId\":\"run-1\",\"status\":\"running\",\"stage\":\"Step03\","
                + "\"lastHeartbeatAt\":" + started + ",\"updatedAt\":" + started + "}");
        new AssetIndex(app.getFilesDir()).put(new AssetRecord("job-stale", "Box", started, "Standard", null, null, 0L, AssetStatus.Training));

        support.FinishedJob.openDetail("job-stale");
        assertTrue(AppHost.screen(), AppHost.screen().contains("上次运行可能因应用关闭或手机关机停止，可继续处理。"));
        AppHost.tap("开始训练");
        // The restarted run has to finish the pose step, and the run-state file must also move
        // from running to finished.
        JSONObject report = PoseEstimationTest.waitForEnd(paths.root, 120);
        assertEquals("Completed", report.getString("stage"));
        assertEquals(10, report.getInt("registeredImageCount"));
        assertEquals("finished", new JSONObject(PoseEstimationTest.read(paths.runStateJson)).getString("status"));
        assertTrue(AppHost.screen(), PoseEstimationTest.shows("注册成功率 100%"));
    }

    @Test
    public void trainedJobGoesBackToPose() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        JobPaths paths = support.FinishedJob.write(app, "job-done");
        support.FinishedJob.openResult("job-done");
        AppHost.tap("返回位姿结果");
        // Going back to the pose result deletes the output directory and removes plyPath from the
        // report. The pose step's points3D.txt stays, and the asset goes back to Training.
        assertFalse(paths.outputDir.exists());
        JSONObject report = new JSONObject(PoseEstimationTest.read(paths.reportJson));
        assertEquals("CoverageCheck", report.getString("mode"));
        assertFalse(report.has("plyPath"));
        assertTrue(paths.points3DTxt.isFile());
        assertEquals(AssetStatus.Training, new AssetIndex(app.getFilesDir()).findById("job-done").status);
        assertTrue(AppHost.screen().contains("空三信息"));
    }
}
