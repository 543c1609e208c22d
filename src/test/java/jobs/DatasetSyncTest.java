package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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
import org.robolectric.shadows.ShadowToast;
import reconstruction.JobPaths;
import support.FinishedJob;
import support.StandIn;

@RunWith(RobolectricTestRunner.class)
public class DatasetSyncTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void pastedLinkUploadsEveryFileThenASecondSyncIsSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobPaths job = FinishedJob.write(app, "job1");
        File data = dir.newFolder("receiver");
        try (StandIn receiver = new StandIn("SyncReceiver", data.getPath(), "pairtoken123")) {
            String link = receiver.printed("pairing link:");
            FinishedJob.openResult("job1");
            paste(link);
            AppHost.waitFor(4);

            JSONObject report = new JSONObject(Files.readString(job.uploadReportJson.toPath()));
            assertTrue(report.toString(), report.getBoolean("ok"));
            File stored = new File(data, report.getString("uploadId"));
            assertEquals(stored.getPath(), report.getString("savePath"));
            assertEquals("同步完成：" + stored.getPath(), ShadowToast.getTextOfLatestToast());
            assertArrayEquals(Files.readAllBytes(job.points3DTxt.toPath()), Files.readAllBytes(new File(stored, "sceneDataset/points3D.txt").toPath()));
            assertArrayEquals(Files.readAllBytes(job.imagesTxt.toPath()), Files.readAllBytes(new File(stored, "sceneDataset/images.txt").toPath()));
            assertArrayEquals(Files.readAllBytes(new File(job.framesDir, "frame_0002.jpg").toPath()), Files.readAllBytes(new File(stored, "images/frame_0002.jpg").toPath()));
            assertTrue(Files.readString(new File(app.getFilesDir(), "gartevel/sync/receiver_devices.json").toPath()).contains("deviceToken"));

            paste(link);
            AppHost.waitFor(2);
            assertEquals("已同步完成，无需重复上传。", ShadowToast.getTextOfLatestToast());
            assertEquals(1, data.listFiles(File::isDirectory).length);
        }
    }

    static void paste(String link) {
        AppHost.tap("扫一扫");
        AppHost.permit(false);
        AppHost.type("上传链接", link);
        AppHost.tap("开始上传");
    }
}
