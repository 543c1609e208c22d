package support;

import android.content.Context;
import android.content.Intent;
import com.gartevel.MainActivity;
import host.AppHost;
import reconstruction.JobPaths;

/** A finished CompleteAsset job named Chair: PoseJob's folder with its trained model. */
public final class FinishedJob {
    public static JobPaths write(Context app, String jobId) throws Exception {
        return PoseJob.write(app.getFilesDir(), jobId, "Chair", true);
    }

    /** Opens the job's detail through the notification intent, once its tabs show. */
    public static void openDetail(String jobId) {
        AppHost.start(new Intent(AppHost.class.getName()).setClassName("com.gartevel", MainActivity.class.getName())
                .putExtra("com.gartevel.extra.OPEN_RECONSTRUCTION_DETAIL", true)
                .putExtra("com.gartevel.extra.JOB_ID", jobId));
        AppHost.waitUntil(() -> AppHost.screen().contains("结果"));
    }

    /** Opens the job's detail and goes to the Result tab. */
    public static void openResult(String jobId) {
        openDetail(jobId);
        AppHost.tap("结果");
    }
}
