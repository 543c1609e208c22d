package support;

import android.content.Context;
import android.content.Intent;
import app.core.JobFileLayout;
import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import com.gartevel.MainActivity;
import host.AppHost;
import java.io.File;
import java.nio.file.Files;
import reconstruction.JobPaths;

/** A finished job written by hand: a small pose dataset, output/result.ply, report, run state and index entry. */
public final class FinishedJob {
    public static JobPaths write(Context app, String jobId) throws Exception {
        JobPaths paths = JobFileLayout.forJob(app.getFilesDir(), jobId);
        long started = System.currentTimeMillis() - 60_000;
        put(paths.camerasTxt, "# Camera list\n1 PINHOLE 64 48 60 60 32 24\n");
        put(paths.imagesTxt, "# Image list\n1 1 0 0 0 0 0 0 1 frame_0001.jpg\n\n2 1 0 0 0 0.5 0 0 1 frame_0002.jpg\n\n");
        put(paths.points3DTxt, "# 3D point list\n1 0.1 0.2 1.5 200 120 80 0.5 1 0 2 0\n2 -0.1 0.0 1.6 90 160 200 0.4 1 1 2 1\n");
        put(new File(paths.framesDir, "frame_0001.jpg"), "jpeg-bytes-1");
        put(new File(paths.framesDir, "frame_0002.jpg"), "jpeg-bytes-2");
        put(paths.resultPly, "ply\nformat ascii 1.0\nelement vertex 2\nproperty float x\nproperty float y\nproperty float z\nend_header\n"
                + "0.1 0.2 1.5\n-0.1 0.0 1.6\n");
        put(paths.mvpLogTxt, "run started at " + paths.root.getAbsolutePath() + "\ntraining done\n");
        put(paths.reportJson, "{\"jobId\":\"" + jobId + "\",\"mode\":\"CompleteAsset\",\"stage\":\"Completed\",\"progressPercent\":100,"
                + "\"startedAtMillis\":" + started + ",\"plyPath\":\"" + paths.resultPly.getAbsolutePath() + "\"}");
        put(paths.runStateJson, "{\"jobId\":\"" + jobId + "\",\"state\":\"Completed\",\"updatedAtMillis\":" + started + "}");
        new AssetIndex(app.getFilesDir()).put(new AssetRecord(jobId, "Chair", started, "Standard",
                paths.resultPly.getAbsolutePath(), null, paths.resultPly.length(), AssetStatus.Completed));
        return paths;
    }

    /** Opens the job's detail through the notification intent and goes to the Result tab. */
    public static void openResult(String jobId) {
        AppHost.start(new Intent(AppHost.class.getName()).setClassName("com.gartevel", MainActivity.class.getName())
                .putExtra("com.gartevel.extra.OPEN_RECONSTRUCTION_DETAIL", true)
                .putExtra("com.gartevel.extra.JOB_ID", jobId));
        AppHost.waitFor(1.5);
        AppHost.tap("结果");
    }

    static void put(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), text);
    }
}
