/*
 * Runs pose estimation on generated scene images inside the app and watches the job folder's
 * report.json until its stage ends. Jobs start either through the 创建新扫描 materials flow or directly
 * through TrainingStarter. The public static helpers are shared: PoseTabTest uses shows, and
 * waitForEnd works for either way of starting. The tests cover a ten-photo run that completes,
 * report timings copied from the training metrics, and a one-photo run that fails and marks its
 * asset.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.net.Uri;
import app.capture.TrainingStarter;
import app.ui.model.MaterialType;
import app.ui.model.TaskKind;
import app.ui.model.TaskSource;
import app.ui.model.UiMaterialItem;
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

/** Pose estimation of ten picked photos of one scene, started from the detail screen's Materials tab. */
@RunWith(RobolectricTestRunner.class)
public class PoseEstimationTest {
    /** Starts a job of the given kind on the photos through TrainingStarter (as the detail screen does) and returns its folder. */
    public static File startJob(TaskKind kind, String jobId, List<File> photos) {
        // Notification permission is granted up front, so starting the job does not stop at a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        List<UiMaterialItem> materials = new ArrayList<>();
        for (File photo : photos) {
            // Each photo becomes an Image material, with its file name as the first and fourth
            // argument and its file URI as the source.
            materials.add(new UiMaterialItem(photo.getName(), Uri.fromFile(photo).toString(), MaterialType.Image, photo.getName(), null, null, null));
        }
        // b starts the job with the given kind, the Fast source and its advanced parameters, the
        // materials and the job id.
        new TrainingStarter(AppHost.activity, new d.h_2(), q0.d_2.M(null, null), q0.d_2.M(null, null), q0.d_2.M(null, null),
                q0.d_2.M(null, null), q0.d_2.M(null, null), q0.d_2.M(false, null))
                .b(kind, TaskSource.Fast, TaskSource.Fast.advancedParams, materials, jobId, "box");
        // Pending work is run before the job folder is returned.
        AppHost.idle();
        return new File(AppHost.activity.getFilesDir(), "gartevel/jobs/" + jobId);
    }

    public static JSONObject waitForEnd(File job, double seconds) throws Exception {
        File report = new File(job, "report.json");
        // The deadline is in milliseconds. For example, 120 seconds gives a deadline 120_000 ms
        // from now.
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            AppHost.waitFor(1);
            // File.length is 0 for a missing or empty report, so reading starts only once
            // something has been written.
            if (report.length() > 0) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(report.toPath()), "UTF-8"));
                String stage = json.optString("stage");
                // Only "Completed" or "Failed" ends the wait. Any other stage keeps the loop
                // polling until the deadline.
                if (stage.equals("Completed") || stage.equals("Failed")) return json;
            }
        }
        // On timeout the failure message carries the run's mvp.log. If that log does not exist,
        // readAllBytes throws instead.
        throw new AssertionError("job did not end: " + new String(Files.readAllBytes(new File(job, "mvp.log").toPath()), "UTF-8"));
    }

    /** Picks the media with the given source of 创建新扫描, taps 开始空三 (granting notifications if asked) and returns the new job's folder. */
    public static File startFromMaterials(String source, File... media) {
        AppHost.tap("创建新扫描");
        AppHost.tap(source);
        AppHost.answer(media);
        AppHost.tap("开始空三");
        // The permission is granted only when 开始空三 actually asked for one.
        if (Shadows.shadowOf(AppHost.activity).getLastRequestedPermission() != null) AppHost.permit(true);
        File[] jobs = new File(AppHost.activity.getFilesDir(), "gartevel/jobs").listFiles();
        // The caller must start with no jobs, because the single folder found is taken to be the
        // new job.
        assertEquals(1, jobs.length);
        return jobs[0];
    }

    /** Whether the screen comes to show the text; the detail screen rereads a run's files once a second. */
    public static boolean shows(String text) {
        // The result of waitUntil is returned, so callers can assert on it with the screen as the
        // message.
        return AppHost.waitUntil(() -> AppHost.screen().contains(text));
    }

    public static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void tenPhotosArePosed() throws Exception {
        AppHost.start(null);
        List<File> photos = support.SceneImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photos"), 10);
        File job = startFromMaterials("选择图片", photos.toArray(new File[0]));
        JSONObject report = waitForEnd(job, 120);
        assertEquals("Completed", report.getString("stage"));
        assertEquals(10, report.getInt("registeredImageCount"));
        assertEquals(10, report.getInt("frameCount"));
        assertTrue(new File(job, "frames/source_manifest.json").isFile());
        assertTrue(new File(job, "frames/frame_000001.jpg").isFile());
        JSONObject quality = new JSONObject(read(new File(job, "frames/quality_summary.json")));
        assertEquals(10, quality.getInt("outputFrameCount"));
        assertTrue(quality.getInt("averageWidth") > 0 && quality.has("blurWarningRatio"));
        String images = read(new File(job, "pose/sceneDataset/images.txt"));
        // Frames are numbered from 1 with six digits, so frame 1 appears as frame_000001.jpg.
        for (int n = 1; n <= 10; n++) assertTrue(images.contains(String.format("frame_%06d.jpg", n)));
        // More than 100 lines in points3D.txt shows that a real point cloud was produced.
        assertTrue(read(new File(job, "pose/sceneDataset/points3D.txt")).split("\n").length > 100);
        assertEquals("finished", new JSONObject(read(new File(job, "run_state.json"))).getString("status"));
        // A ratio of exactly 1.0 follows from 10 registered images out of 10 frames.
        assertEquals(1.0, report.getDouble("registeredRatio"), 0);
        assertEquals(10, new JSONObject(read(new File(job, "pose/quality_report.json"))).getInt("registeredImageCount"));
        assertTrue(new File(job, "pose/quality/coverage_heatmap.png").length() > 0);
        // The run's notification, posted under id 7007, must use the reconstruction channel.
        android.app.Notification shown = Shadows.shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(7007);
        assertEquals("gartevel_reconstruction", shown.getChannelId());
        // The log must record the progress step at 44 percent, when camera poses finish.
        assertTrue(read(new File(job, "mvp.log")).contains("percent=44 message=相机位姿计算完成"));
        assertTrue(AppHost.screen(), shows("执行完成"));
    }

    @Test
    public void qualityReportTakesTheStageTimingsOfTheMetrics() throws Exception {
        reconstruction.JobPaths paths = support.PoseJob.write(RuntimeEnvironment.getApplication().getFilesDir(), "job-timed", "timed", false);
        paths.trainingMetricsJson.getParentFile().mkdirs();
        // Only these three timings are written, and the built report must carry each value
        // unchanged.
        Files.writeString(paths.trainingMetricsJson.toPath(), "{\"stageTimings\":{\"poseMillis\":3400,\"sfmMillis\":1200,\"frameImportMillis\":50}}");
        JSONObject timings = app.reconstruction.ReportBuilder.buildReport(paths).stageTimingsMillis;
        assertEquals(1200, timings.getInt("sfmMillis"));
        assertEquals(3400, timings.getInt("poseMillis"));
        assertEquals(50, timings.getInt("frameImportMillis"));
    }

    @Test
    public void failedRunMarksItsAssetFailed() throws Exception {
        AppHost.start(null);
        // A single photo is not enough to pose, so this run is expected to end as Failed.
        File job = startFromMaterials("选择图片", support.SceneImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photos"), 1).get(0));
        assertEquals("Failed", waitForEnd(job, 60).getString("stage"));
        // The job folder's name is the asset id, and that record must now be Failed.
        assertEquals(asset.AssetStatus.Failed, new asset.AssetIndex(RuntimeEnvironment.getApplication().getFilesDir()).findById(job.getName()).status);
        // The ended run leaves 开始空三 to start again.
        assertTrue(AppHost.screen(), shows("开始空三"));
    }
}
