/*
 * Checks dataset sync from a finished job to a receiver process launched through StandIn, which
 * stores uploads in a temporary folder and prints a pairing link. The first test pastes that link
 * into the result screen and checks that every file arrives byte for byte and that the pairing is
 * remembered. It then checks that pasting the link again uploads nothing new. The second test uses
 * the app's own parser, packager, client and DatasetSyncContinuation to open and save a session,
 * sends two files through put, and checks that the app resumes that session. Both tests drive the
 * UI through paste.
 */
package jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import app.core.ConnectionUrlParser;
import app.core.MultipartWriter;
import app.core.UploadPackager;
import app.sync.DatasetSyncContinuation;
import app.sync.DatasetSyncSessionResponse;
import app.sync.ReceiverPairing;
import app.sync.SyncApiClient;
import app.sync.UploadEntry;
import app.sync.UploadPackage;
import host.AppHost;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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
    /**
     * Each test gets its own receiver data folder, so the directory counts below see only that
     * test's uploads.
     */
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void pastedLinkUploadsEveryFileThenASecondSyncIsSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobPaths job = FinishedJob.write(app, "job1");
        File data = dir.newFolder("receiver");
        // try-with-resources closes the receiver even when an assertion fails. The last argument
        // is the pairing token handed to the process.
        try (StandIn receiver = new StandIn("SyncReceiver", data.getPath(), "pairtoken123")) {
            // The link is taken from the receiver's own output, so the test never has to build it.
            String link = receiver.printed("pairing link:");
            FinishedJob.openResult("job1");
            paste(link);
            // The toast is matched by prefix because it ends with the save path, which is checked
            // exactly below. String.valueOf turns a missing toast into "null", so startsWith
            // cannot throw.
            AppHost.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("同步完成"));

            JSONObject report = new JSONObject(Files.readString(job.uploadReportJson.toPath()));
            assertTrue(report.toString(), report.getBoolean("ok"));
            // The receiver keeps each upload in a folder named by its uploadId, and the report's
            // savePath must name that same folder.
            File stored = new File(data, report.getString("uploadId"));
            assertEquals(stored.getPath(), report.getString("savePath"));
            assertEquals("同步完成：" + stored.getPath(), ShadowToast.getTextOfLatestToast());
            // Job files are compared with their copies under the relative paths the receiver
            // keeps, such as sceneDataset/points3D.txt and images/frame_000002.jpg.
            assertArrayEquals(Files.readAllBytes(job.points3DTxt.toPath()), Files.readAllBytes(new File(stored, "sceneDataset/points3D.txt").toPath()));
            assertArrayEquals(Files.readAllBytes(job.imagesTxt.toPath()), Files.readAllBytes(new File(stored, "sceneDataset/images.txt").toPath()));
            assertArrayEquals(Files.readAllBytes(new File(job.framesDir, "frame_000002.jpg").toPath()), Files.readAllBytes(new File(stored, "images/frame_000002.jpg").toPath()));
            // A deviceToken saved under files/gartevel/sync shows that the pairing was stored on
            // the device.
            assertTrue(Files.readString(new File(app.getFilesDir(), "gartevel/sync/receiver_devices.json").toPath()).contains("deviceToken"));

            // The same link is pasted a second time after the sync has finished.
            paste(link);
            AppHost.waitUntil(() -> "已同步完成，无需重复上传。".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("已同步完成，无需重复上传。", ShadowToast.getTextOfLatestToast());
            // A single directory proves that the second paste created no new upload folder.
            assertEquals(1, data.listFiles(File::isDirectory).length);
        }
    }

    @Test
    public void interruptedSyncResumesItsSavedSessionAndUploadsOnlyTheMissingFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobPaths job = FinishedJob.write(app, "job1");
        File data = dir.newFolder("receiver");
        try (StandIn receiver = new StandIn("SyncReceiver", data.getPath(), "pairtoken123")) {
            String link = receiver.printed("pairing link:");
            // The interrupted run: the session is opened and saved as the app does, and two files arrive.
            ReceiverPairing pairing = ConnectionUrlParser.parseConnectionInput(link);
            UploadPackage upload = UploadPackager.buildUploadPackage(job, "Chair");
            DatasetSyncSessionResponse session = new SyncApiClient().openSession(pairing.baseUrl, pairing.token, null, upload);
            // The opened session is saved to dataset_sync_session.json in the job's sync folder.
            // This is the file whose removal is checked at the end of the test.
            new DatasetSyncContinuation(new File(job.syncDir, "dataset_sync_session.json"), 2, pairing).invoke(session);
            // Only the first two package entries are sent, so the rest are still missing when the
            // app takes over.
            for (UploadEntry file : upload.files.subList(0, 2)) put(pairing.baseUrl, session, file);

            FinishedJob.openResult("job1");
            paste(link);
            AppHost.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("同步完成"));

            // The resumed upload must land in the folder named by the saved session's id. That
            // shows no new session was opened.
            File stored = new File(data, session.sessionId);
            assertEquals("同步完成：" + stored.getPath(), ShadowToast.getTextOfLatestToast());
            assertEquals(1, data.listFiles(File::isDirectory).length);
            for (UploadEntry file : upload.files) {
                // The relative path is the assertion message, so a mismatch names the file that
                // differs.
                assertArrayEquals(file.path, Files.readAllBytes(file.file.toPath()), Files.readAllBytes(new File(stored, file.path).toPath()));
            }
            // The receiver's lines are appended while the test reads them, hence the lock. For
            // example, with N files, the two sent by put plus N−2 sent by the app give exactly N
            // successful PUT lines, so nothing was sent twice.
            synchronized (receiver.lines) {
                assertEquals(upload.files.size(), receiver.lines.stream().filter(l -> l.matches("PUT .*/files -> 200")).count());
            }
            // A finished sync deletes its saved session, so a later paste cannot resume it.
            assertFalse(new File(job.syncDir, "dataset_sync_session.json").exists());
        }
    }

    /** One file's upload as the app's sync sends it. */
    static void put(String baseUrl, DatasetSyncSessionResponse session, UploadEntry file) throws Exception {
        // The target is the session's files endpoint, /api/sync/sessions/{sessionId}/files.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + "/api/sync/sessions/" + session.sessionId + "/files").openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        // The boundary "b0" declared here must be the same one passed to every writer call below.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream out = connection.getOutputStream()) {
            // The fields carry the session token, relative path, sha256 and size, so the receiver
            // can match the file part to a package entry.
            MultipartWriter.writeFormField(out, "b0", "sessionToken", session.sessionToken);
            MultipartWriter.writeFormField(out, "b0", "relativePath", file.path);
            MultipartWriter.writeFormField(out, "b0", "sha256", file.sha256);
            MultipartWriter.writeFormField(out, "b0", "sizeBytes", String.valueOf(file.size));
            // The progress callback ignores its written and total counts.
            MultipartWriter.writeFilePart(out, "b0", file, (written, total) -> { });
            // The closing "--b0--" delimiter ends the multipart body. Without it the body is
            // incomplete.
            MultipartWriter.writeString(out, "--b0--\r\n");
        }
        // getResponseCode sends the request and blocks for the reply, so each file is stored
        // before put returns.
        assertEquals(200, connection.getResponseCode());
    }

    /**
     * Opens 扫一扫, refuses the permission prompt, types the link into the 上传链接 field and taps 开始上传.
     */
    static void paste(String link) {
        AppHost.tap("扫一扫");
        AppHost.permit(false);
        AppHost.type("上传链接", link);
        AppHost.tap("开始上传");
    }
}
