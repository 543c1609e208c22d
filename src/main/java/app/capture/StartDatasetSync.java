/*
 * Uploads a job's dataset to the paired receiver and records the outcome. l resolves the job
 * folder, builds an UploadPackage, loads the receiver credential and any saved sync session for
 * the pairing's baseUrl, and runs ReconstructionHelper.syncUploadSession with a continuation that
 * holds the session file. When the sync returns, l writes the upload report JSON that
 * SessionValidityChecker reads and then deletes the session file. The DatasetSyncResult, or a
 * failure value, is wrapped in V3.j_2.
 */
package app.capture;

import app.core.ResultUtil;
import app.core.JobFileLayout;
import app.core.UploadPackager;
import app.core.ReceiverDeviceStore;
import reconstruction.JobPaths;
import app.sync.DatasetSyncContinuation;
import app.sync.DatasetSyncResult;
import app.sync.DatasetSyncSessionResponse;
import app.sync.ReceiverDeviceCredential;
import app.sync.ReceiverPairing;
import app.sync.UploadPackage;
import app.util.hash.ReconstructionHelper;
import app.media.importer.FrameImportStep;
import asset.AssetIndex;
import asset.AssetRecord;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public final class StartDatasetSync extends c4.j_2 implements j4.e_2 {
    public final /* synthetic */ ReceiverPairing $config;

    public final /* synthetic */ Context $context;

    public final /* synthetic */ String $sessionName;

    public Object L$0;

    public StartDatasetSync(Context context, String sessionName, ReceiverPairing receiverPairing, a4.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$sessionName = sessionName;
        this.$config = receiverPairing;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        StartDatasetSync task = new StartDatasetSync(this.$context, this.$sessionName, this.$config, continuation);
        task.L$0 = scope;
        return task;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((StartDatasetSync) f((a4.d_2) continuation, (t4.v_2) scope)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object result) {
        Object outcome;
        ResultUtil.throwIfFailed(result);
        t4.v_2 coroutineScope = (t4.v_2) this.L$0;
        Context context = this.$context;
        String datasetName = this.$sessionName;
        try {
            JobPaths jobPaths = JobFileLayout.forJob(context.getFilesDir(), datasetName);
            File syncDir = jobPaths.syncDir;
            Object companion = AssetIndex.lockByPath;
            // 资产索引中记录的名称优先于会话名
            AssetRecord record = new AssetIndex(context.getFilesDir()).findById(datasetName);
            if (record != null) {
                String name = record.name;
                if (name != null) {
                    datasetName = name;
                }
            }
            UploadPackage upload = UploadPackager.buildUploadPackage(jobPaths, datasetName);
            syncDir.mkdirs();
            File sessionFile = new File(syncDir, "dataset_sync_session.json");
            File devicesFile = new File(context.getFilesDir(), "gartevel/sync/receiver_devices.json");
            String baseUrl = this.$config.baseUrl;
            ReceiverDeviceCredential sid = ReceiverDeviceStore.load(devicesFile, baseUrl);//Receiver identity
            // Any session saved in the sync folder is read for this baseUrl and handed to the
            // helper as the existing session.
            DatasetSyncSessionResponse existingSession = MediaCaptureScreen.readSyncSession(sessionFile, baseUrl);
            DatasetSyncResult datasetSyncResult = ReconstructionHelper.syncUploadSession(
                    new ReconstructionHelper(21), this.$config, upload, existingSession,
                    sid, new DatasetSyncContinuation(sessionFile, 2, this.$config), (kotlin.jvm.functions.Function1) new FrameImportStep(3, devicesFile));
            outcome = datasetSyncResult;
            syncDir.mkdirs();
            File uploadReportJson = jobPaths.uploadReportJson;
            // The report is written whatever the value of datasetSyncResult.ok; with ok false,
            // SessionValidityChecker treats the job as not uploaded. The keys ok, uploadId and
            // baseUrl must stay in step with that checker.
            String reportJson = new JSONObject().put("ok", datasetSyncResult.ok).put("uploadId", datasetSyncResult.uploadId).put("baseUrl", baseUrl).put("savePath", datasetSyncResult.savePath).put("sha256", datasetSyncResult.sha256).toString(2);
            h4.k_2.m(uploadReportJson, reportJson);
            // The session file is deleted only after the report is written; if the sync or the
            // write throws, the catch skips this line and the file stays for the next attempt.
            sessionFile.delete();
        } catch (Throwable e) {
            outcome = ResultUtil.failure(e);
        }
        return new V3.j_2(outcome);
    }
}
