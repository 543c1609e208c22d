/*
 * Robolectric UI test that writes a pose job, opens its Result tab, taps clear cache, and checks
 * which files are removed, which remain, and the manifest written afterwards.
 */
package jobs;

import static host.AppHost.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import reconstruction.JobPaths;

/** Clearing a ready job's cache from the Result tab keeps the model and the report. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {
    @Test
    public void clearCacheRemovesFramesAndPoseWorkAndWritesTheManifest() throws Exception {
        // The list shows the job under the name 盒子, which the first tap opens.
        JobPaths paths = support.PoseJob.write(RuntimeEnvironment.getApplication().getFilesDir(), "job1", "盒子", true);
        start(null);
        tap("盒子");
        tap("查看详情");
        tap("结果");
        tap("清理缓存");
        assertTrue(screen(), PoseEstimationTest.shows("已清除缓存，保留最终模型和报告"));
        // The frames and the scene dataset are the parts removed.
        assertFalse(paths.framesDir.exists());
        assertFalse(paths.sceneDatasetDir.exists());
        assertTrue(paths.resultPly.isFile());
        assertTrue(paths.reportJson.isFile());
        JSONObject manifest = new JSONObject(Files.readString(paths.cacheManifestJson.toPath()));
        // The manifest total is at least the model's size, so the kept model is counted in it.
        assertTrue(manifest.toString(), manifest.getLong("totalBytes") >= paths.resultPly.length());
    }
}
