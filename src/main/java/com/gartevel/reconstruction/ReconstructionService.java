/*
 * Runs on-device reconstruction as an Android foreground service driven only by start intents. A
 * start intent is parsed into a job id, a mode and a quality preset, with defaults for anything
 * missing or unknown. It is rejected if a worker thread is still alive; otherwise it publishes
 * startup progress, enters the foreground, writes a "running" run-state file and starts a worker
 * thread. runReconstruction does the blocking work: it keeps a heartbeat thread going, waits on
 * the runner, then writes a "finished" run-state and publishes final progress, or a failure report
 * on any throwable. The volatile workerThread and activeJobId fields are shared between the start
 * path, the cancel path and onDestroy.
 */
package com.gartevel.reconstruction;

import app.util.hash.FrameWriterTask;
import app.util.hash.ReconstructionHelper;

import reconstruction.JobPaths;
import reconstruction.JobStage;
import reconstruction.ReconstructionError;
import reconstruction.ReconstructionErrorCode;
import reconstruction.ReconstructionJob;
import reconstruction.JobMode;
import reconstruction.ReconstructionPreset;
import reconstruction.QualityTier;

import reconstruction2.ReconstructionProgress;
import reconstruction2.ProgressState;
import reconstruction2.ReconstructionReport;
import reconstruction2.ReconstructionRunState;
import reconstruction2.ReconstructionFunction;
import reconstruction2.ReconstructionWatchdog;
import reconstruction2.ReconstructionRunner;
import reconstruction2.PlyCleaner;
import reconstruction2.ServiceWorkerTask;

import asset.AssetRecord;
import asset.AssetIndex;
import asset.AssetStatus;

import app.core.SelectedMediaStore;
import app.core.ResultUtil;
import app.core.JobFileLayout;
import app.core.QualityConfigs;

import util.logging.FileLogger;

import a4.j_2;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import compat.ForegroundCompat;

import h4.k_2;

import java.io.File;
import java.util.List;
import java.util.UUID;

import k4.s_2;
import k4.t_2;

import org.json.JSONObject;

/**
 * Runs one reconstruction at a time on a dedicated worker thread. A start request that arrives
 * while that thread is alive is rejected, and recorded as failed unless it names the running job.
 */
public final class ReconstructionService extends Service {
    /**
     * Assigned before the worker starts and interrupted by cancel requests and onDestroy; whether
     * it is still alive decides if a new start is refused.
     */
    public volatile Thread workerThread;

    /**
     * Set only after entering the foreground succeeds, and never cleared in this class, so after a
     * run ends it still holds that run's id.
     */
    public volatile String activeJobId;

    /**
     * Created in onCreate; it builds the startup foreground notification and posts the final or
     * failed progress.
     */
    public ReconstructionHelper notifier;

    @Override
    public final void onCreate() {
        super.onCreate();
        FileLogger.initialize(getApplicationContext());
        FileLogger.logInfo("service_on_create");
        notifier = new ReconstructionHelper(15, this);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so all control goes through start intents.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent has no action and so falls through to the start path with default values.
        if ("com.gartevel.reconstruction.action.CANCEL".equals(
            intent == null ? null : intent.getAction()
        )) {
            String cancelJobId = intent.getStringExtra("com.gartevel.reconstruction.extra.JOB_ID");
            String activeJobIdSnapshot = activeJobId;
            Thread cancelWorkerThread = workerThread;
            // A cancel without a job id stops whatever is running. A cancel for "a" while "b" is
            // active logs shouldCancel=false and leaves the worker alone.
            boolean shouldInterrupt = cancelJobId == null || cancelJobId.equals(activeJobIdSnapshot);
            FileLogger.logInfo(
                "service_cancel_requested jobId=" + cancelJobId
                    + " activeJobId=" + activeJobIdSnapshot
                    + " shouldCancel=" + shouldInterrupt
            );
            if (shouldInterrupt && cancelWorkerThread != null) {
                // Interrupting only sets the thread's interrupt flag, so the work stops only where
                // the worker checks for it.
                cancelWorkerThread.interrupt();
            }
            // stopSelf(startId) stops the service only if no newer start request has arrived, so a
            // cancel cannot tear down a later start.
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // A missing intent or JOB_ID extra gives a time-based id such as "job-" plus the current
        // milliseconds.
        String jobId = intent == null
            ? "job-" + System.currentTimeMillis()
            : intent.getStringExtra("com.gartevel.reconstruction.extra.JOB_ID");
        if (jobId == null) jobId = "job-" + System.currentTimeMillis();

        String modeName = intent == null
            ? JobMode.FastPreview.name()
            : intent.getStringExtra("com.gartevel.reconstruction.extra.MODE");
        if (modeName == null) modeName = JobMode.FastPreview.name();
        Object modeResult;
        try {
            // valueOf throws on a name that is not a constant; the throwable is caught and wrapped
            // instead of reaching the caller.
            modeResult = JobMode.valueOf(modeName);
        } catch (Throwable throwable) {
            modeResult = ResultUtil.createFailure(throwable);
        }
        // Unknown mode names fall back to the fast preview
        if (modeResult instanceof V3.i) {
            modeResult = JobMode.FastPreview;
        }
        JobMode mode = (JobMode) modeResult;

        String presetName = intent == null
            ? QualityTier.Fast.name()
            : intent.getStringExtra("com.gartevel.reconstruction.extra.PRESET_TYPE");
        if (presetName == null) presetName = QualityTier.Fast.name();
        Object presetResult;
        try {
            presetResult = QualityTier.valueOf(presetName);
        } catch (Throwable throwable) {
            presetResult = ResultUtil.createFailure(throwable);
        }
        // An unknown tier name falls back to the Fast tier in the same way.
        if (presetResult instanceof V3.i) {
            presetResult = QualityTier.Fast;
        }
        ReconstructionPreset baseConfig = QualityConfigs.forQuality((QualityTier) presetResult);

        Integer inputResolutionOverride = null;
        if (intent != null) {
            int requestedInputResolution = intent.getIntExtra(
                "com.gartevel.reconstruction.extra.INPUT_RESOLUTION",
                0
            );
            // The default 0 or a negative value keeps the preset's resolution. For example, 1024
            // yields a copy of the preset with input resolution 1024 and every other field
            // unchanged.
            if (requestedInputResolution > 0) {
                inputResolutionOverride = requestedInputResolution;
            }
        }
        ReconstructionPreset config = inputResolutionOverride == null
            ? baseConfig
            : new ReconstructionPreset(
                baseConfig.type,
                baseConfig.frameRateFps,
                inputResolutionOverride,
                baseConfig.iterations,
                baseConfig.maxGaussians,
                baseConfig.shDegree
            );

        File filesDir = getFilesDir();
        // All later logging and reporting for this job use files derived from filesDir and the job
        // id.
        JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
        File logFile = paths.mvpLogTxt;
        Thread currentWorker = workerThread;
        // This value is only written to the log.
        boolean threadAlive = currentWorker != null && currentWorker.isAlive();
        FileLogger.logJobInfo(
            logFile,
            "service_on_start_command jobId=" + jobId
                + " startId=" + startId
                + " flags=" + flags
                + " mode=" + mode
                + " preset=" + config.type
                + " threadAlive=" + threadAlive
        );

        // Re-reads the field instead of reusing threadAlive. The running job is left alone; a
        // different new job id gets a failure report and a failed asset status.
        Thread runningWorker = workerThread;
        if (runningWorker != null && runningWorker.isAlive()) {
            FileLogger.logJobWarning(
                paths.mvpLogTxt,
                "service_worker_already_running jobId=" + jobId,
                null
            );
            // A repeat start for the job already running returns without writing any report, so
            // the running job's files are untouched.
            if (jobId.equals(activeJobId)) {
                return START_NOT_STICKY;
            }
            // The failure report is written into the rejected job's own report file, not the
            // running job's.
            PlyCleaner.failedJob(
                jobId,
                new ReconstructionError(
                    ReconstructionErrorCode.Unknown,
                    "已有重建任务正在运行，拒绝启动新任务",
                    "重建失败，请稍后重试"
                ),
                mode
            ).writeReport(paths.reportJson);
            markJobFailed(jobId);
            return START_NOT_STICKY;
        }

        JobStage stage = JobStage.Created;
        // Startup progress sits at the Created stage with 0 percent.
        ReconstructionProgress startupProgress = new ReconstructionProgress(
            jobId,
            stage,
            0,
            "准备开始本机重建",
            null,
            null,
            null,
            null
        );
        try {
            ProgressState.publish(startupProgress);
            Notification notification = notifier.buildNotification(startupProgress);
            // On API 29 and above the foreground call goes through ForegroundCompat; older
            // versions use the plain startForeground with notification id 7007.
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundCompat.startForeground(
                    this,
                    notification
                );
            } else {
                startForeground(7007, notification);
            }
            FileLogger.logJobInfo(paths.mvpLogTxt, "service_start_foreground_success jobId=" + jobId);
        } catch (Throwable throwable) {
            FileLogger.logJobError(paths.mvpLogTxt, "service_start_foreground_failed jobId=" + jobId, throwable);
            // Rethrowing ends the start command before activeJobId or workerThread are set, so no
            // run begins.
            throw throwable;
        }
        activeJobId = jobId;
        // A fresh random run id tells apart separate runs of the same job id in the run-state
        // file.
        String serviceRunId = "run-" + UUID.randomUUID();
        // The "running" state is written before the thread starts, so the file exists as soon as
        // the worker does.
        writeRunState(paths, jobId, serviceRunId, stage, false);
        Thread thread = new Thread(
            new ServiceWorkerTask(paths, jobId, this, mode, config, serviceRunId, startId)
        );
        thread.setName("GarteVel-Reconstruction-" + jobId);
        // The field is assigned before start(), so a cancel arriving right away can already find
        // and interrupt the thread.
        workerThread = thread;
        thread.start();
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        Thread currentWorker = workerThread;
        FileLogger.logInfo(
            "service_on_destroy workerAlive=" + (currentWorker != null && currentWorker.isAlive())
        );
        // Destruction interrupts the worker no matter which job it runs, then drops the reference.
        Thread workerToStop = workerThread;
        if (workerToStop != null) {
            workerToStop.interrupt();
        }
        workerThread = null;
        super.onDestroy();
    }

    /**
     * Blocks the calling thread for the whole run. On every outcome it stops the watchdog, writes
     * a finished run-state and publishes a final progress value; on failure it also marks the
     * asset failed.
     */
    public final void runReconstruction(String jobId, JobMode mode, ReconstructionPreset config, String serviceRunId) {
        File filesDir = getFilesDir();
        JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
        File logFile = paths.mvpLogTxt;
        s_2 resultRef = new s_2();
        t_2 cancelFlag = new t_2(0);
        JobStage createdStage = JobStage.Created;
        // The heartbeat action captures the job paths, job id and run id and is the work the
        // watchdog repeats.
        ReconstructionFunction heartbeatAction = new ReconstructionFunction(this, paths, jobId, serviceRunId, 0);
        ReconstructionWatchdog watchdog = new ReconstructionWatchdog(heartbeatAction);
        try {
            // Start the run-state heartbeat thread only once per watchdog
            if (watchdog.running.compareAndSet(false, true)) {
                Thread heartbeatThread = new Thread(new FrameWriterTask(16, watchdog));
                heartbeatThread.setName("GarteVel-RunStateHeartbeat");
                // As a daemon thread, the heartbeat does not keep the process alive by itself.
                heartbeatThread.setDaemon(true);
                heartbeatThread.start();
                watchdog.thread = heartbeatThread;
            }
            // Loading the media runs inside the try, so a failure here also goes through the crash
            // path.
            List selectedUris = SelectedMediaStore.loadSelectedMedia(paths);
            FileLogger.logJobInfo(
                logFile,
                "service_run_reconstruction_start jobId=" + jobId
                    + " mode=" + mode
                    + " selectedMedia=" + selectedUris.size()
                    + " selectedUrisFile=" + paths.selectedUrisJson.getAbsolutePath()
            );
            ReconstructionJob job = new ReconstructionJob(
                jobId,
                System.currentTimeMillis(),
                mode,
                config
            );
            ReconstructionRunner runner = new ReconstructionRunner(
                this,
                job,
                selectedUris,
                paths,
                watchdog,
                resultRef,
                jobId,
                serviceRunId,
                cancelFlag,
                null
            );
            // Blocks the worker thread until the reconstruction finishes
            ReconstructionReport report =
                (ReconstructionReport) t4.w.s(j_2.J, runner);
            JobStage stage = report.stage;
            int progressPercent = report.progressPercent;
            ReconstructionError error = report.error;
            String errorMessage = (error == null) ? null : error.technicalMessage;
            FileLogger.logJobInfo(
                logFile,
                "service_run_reconstruction_finished jobId=" + jobId
                    + " stage=" + stage
                    + " percent=" + progressPercent
                    + " error=" + ((errorMessage == null) ? "" : errorMessage)
            );
            // The watchdog is stopped before the finished run-state is written, on this path and
            // on the crash path.
            watchdog.stop();
            writeRunState(paths, jobId, serviceRunId, stage, true);
            // Only the Failed stage changes the asset status here; any other final stage leaves
            // the asset record as it is.
            if (stage == JobStage.Failed) markJobFailed(jobId);

            String message = report.currentMessage;
            // The report's own message wins; the stage-based text is used only when it is null.
            if (message == null) {
                // Ordinal 7 is the completed stage, ordinal 8 the failed one
                int ordinal = stage.ordinal();
                if (ordinal == 7) {
                    message = "重建完成";
                } else if (ordinal == 8) {
                    // A failed stage without an error object gets a generic failure text.
                    message = (error != null) ? error.userMessage : "重建失败";
                } else {
                    message = "重建已结束";
                }
            }
            // Unlike the startup value, the final progress carries the report's stage and percent.
            ReconstructionProgress finalProgress = new ReconstructionProgress(
                jobId,
                report.stage,
                report.progressPercent,
                message,
                null,
                null,
                null,
                null
            );
            ProgressState.publish(finalProgress);
            notifier.notifyProgress(finalProgress);
        } catch (Throwable throwable) {
            watchdog.stop();
            FileLogger.logJobError(
                logFile,
                "service_run_reconstruction_crashed jobId=" + jobId,
                throwable
            );
            JobStage failedStage = JobStage.Failed;
            // The user-visible progress uses the exception message when there is one, else a
            // generic startup-failure text.
            String message = ((throwable.getMessage() != null) ? throwable.getMessage() : "重建服务启动失败");
            ReconstructionProgress failedProgress = new ReconstructionProgress(
                jobId,
                failedStage,
                0,
                message,
                null,
                null,
                null,
                null
            );
            ProgressState.publish(failedProgress);
            notifier.notifyProgress(failedProgress);
            // Writing this failure report replaces any report already in the job's report file.
            PlyCleaner.failedJob(
                jobId,
                new ReconstructionError(
                    ReconstructionErrorCode.Unknown,
                    (throwable.getMessage() != null) ? throwable.getMessage() : "Reconstruction service crashed",
                    "重建失败，请稍后重试"
                ),
                mode
            ).writeReport(paths.reportJson);
            writeRunState(paths, jobId, serviceRunId, failedStage, true);
            markJobFailed(jobId);
        }
    }

    /**
     * Static so it can be called from the start path and the worker alike. Both timestamps get the
     * same current time, and the flag chooses status "finished" or "running".
     */
    public static void writeRunState(JobPaths paths, String jobId, String serviceRunId, JobStage stage, boolean finished) {
        try {
            long now = System.currentTimeMillis();
            ReconstructionRunState runState = finished
                ? new ReconstructionRunState(jobId, serviceRunId, "finished", stage, now, now)
                : new ReconstructionRunState(jobId, serviceRunId, "running", stage, now, now);
            File runStateFile = paths.runStateJson;
            File parentFile = runStateFile.getParentFile();
            if (parentFile != null) {
                // The mkdirs result is ignored; an existing directory is fine.
                parentFile.mkdirs();
            }
            // The state is turned into two-space-indented JSON text and passed with the target
            // file to k_2.m.
            k_2.m(
                runStateFile,
                new JSONObject()
                    .put("jobId", runState.jobId)
                    .put("serviceRunId", runState.serviceRunId)
                    .put("status", runState.status)
                    .put("stage", runState.stage.name())
                    .put("lastHeartbeatAt", runState.lastHeartbeatAt)
                    .put("updatedAt", runState.updatedAt)
                    .toString(2)
            );
        } catch (Throwable throwable) {
            // Any failure, such as a JSONException from put, reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds a fresh index over the app's files directory on each call and does nothing if no
     * record has this job id.
     */
    public final void markJobFailed(String jobId) {
        // Reading the lock initializes the asset index class
        Object lock = AssetIndex.lockByPath;
        File filesDir = getApplicationContext().getFilesDir();
        AssetIndex assetIndex = new AssetIndex(filesDir);
        AssetRecord record = assetIndex.findById(jobId);
        if (record == null) return;
        // The record is copied with its status set to Failed and stored back into the index.
        assetIndex.put(
            AssetRecord.copy$default(
                record,
                null,
                null,
                AssetStatus.Failed,
                127
            )
        );
    }

    // Rethrows checked exceptions such as JSONException without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged and the
        // declared return value is never produced.
        throw (T) thrown;
    }
}
