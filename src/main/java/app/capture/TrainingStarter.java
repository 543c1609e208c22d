/*
 * Starts a training job from the chosen task kind, preset, parameters and materials, and reports
 * the result as a TrainingRunHandle. It settles the job id and paths, logs the request, maps and
 * saves the media, and indexes an AssetRecord with status Training. It then maps kind and preset
 * to JobMode and QualityTier and builds the start intent. The start is passed at once to
 * MediaCaptureScreen.onForegroundServiceStarted, or is parked in pendingJob while notification
 * permission is requested. Any Throwable inside the main block is logged, shown in a toast and
 * returned as a handle that carries the error text.
 */
package app.capture;

import app.core.JobFileLayout;
import app.core.SelectedMediaStore;
import app.geometry.PoseSet;
import app.jobs.TrainingRunHandle;
import app.media.MediaUriMapper;
import app.ui.model.TaskKind;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;

import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;

import reconstruction.JobMode;
import reconstruction.JobPaths;
import reconstruction.QualityTier;

import reconstruction2.PlyCleaner;

import util.logging.FileLogger;


import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class TrainingStarter implements j4.h_2 {

    public final Context context;

    public final d.h_2 permissionLauncher;

    public final q0.U_2 pendingJob;

    public final q0.U_2 jobIdState;

    public final q0.U_2 materialsState;

    public final q0.U_2 presetState;

    public final q0.U_2 paramsState;

    public final q0.U_2 trainingActiveState;

    public TrainingStarter(Context context, d.h_2 permissionLauncher, q0.U_2 pendingJob, q0.U_2 jobIdState, q0.U_2 materialsState, q0.U_2 presetState, q0.U_2 paramsState, q0.U_2 trainingActiveState) {
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.pendingJob = pendingJob;
        this.jobIdState = jobIdState;
        this.materialsState = materialsState;
        this.presetState = presetState;
        this.paramsState = paramsState;
        this.trainingActiveState = trainingActiveState;
    }

    @Override
    public final Object b(Object taskKind, Object taskSource, Object uiAdvancedParams, Object list, Object requestedJobId, Object title) {
        // Typed entry for the untyped interface: a wrong runtime type fails here with
        // ClassCastException, before any work.
        return b((TaskKind) taskKind, (TaskSource) taskSource, (UiAdvancedParams) uiAdvancedParams, (List) list, requestedJobId, title);
    }

    public final Object b(TaskKind taskKind, TaskSource taskSource, UiAdvancedParams uiAdvancedParams, List list, Object requestedJobId, Object title) {
        d.h_2 launcher = permissionLauncher;
        q0.U_2 pendingState = pendingJob;
        q0.U_2 jobIdHolder = jobIdState;
        q0.U_2 materialsHolder = materialsState;
        q0.U_2 presetHolder = presetState;
        q0.U_2 paramsHolder = paramsState;
        q0.U_2 trainingActiveHolder = trainingActiveState;
        // A non-String id or title throws outside the try, so the caller sees that exception
        // directly.
        String jobId = (String) requestedJobId;
        String taskTitle = (String) title;
        Intrinsics.checkNotNullParameter(taskSource, "preset");
        Intrinsics.checkNotNullParameter(uiAdvancedParams, "params");
        float frameFps = uiAdvancedParams.videoFrameFps;
        Intrinsics.checkNotNullParameter(list, "materials");
        Intrinsics.checkNotNullParameter(taskTitle, "taskTitle");
        if (jobId == null) {
            jobId = "job-" + System.currentTimeMillis();
        }
        Context context = this.context;
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        // Everything up to here runs outside the try, so failures in path setup reach the caller
        // instead of producing an error handle.
        JobPaths jobPaths = JobFileLayout.forJob(filesDir, jobId);
        File reportFile = jobPaths.reportJson;
        File selectedUrisFile = jobPaths.selectedUrisJson;
        File logFile = jobPaths.mvpLogTxt;
        try {
            FileLogger.logJobInfo(logFile, "ui_start_training_clicked jobId=" + jobId + " mode=" + taskKind.name() + " preset=" + taskSource.name() + " materials=" + list.size() + " steps=" + uiAdvancedParams.trainingSteps + " fps=" + frameFps);

            ArrayList uris = MediaUriMapper.mapToUris(list, (double) frameFps);
            FileLogger.logJobInfo(logFile, "ui_selected_media_mapped jobId=" + jobId + " selectedMedia=" + uris.size() + " uris=" + W3.m_2.y(uris, null, null, null, 8, new NavOptionsConfigurer(3), 23));

            // Media is saved and the asset indexed before mode and tier are mapped, so an unmapped
            // ordinal fails after both have happened.
            SelectedMediaStore.saveSelectedMedia(context, jobPaths, uris);
            Object indexLock = AssetIndex.lockByPath;
            File assetsDir = context.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(assetsDir, "getFilesDir(...)");
            AssetIndex assetIndex = new AssetIndex(assetsDir);
            // A blank title falls back to the job id with underscores
            if (s4.h_2.p(taskTitle)) {
                // Example: a null id at clock value 1234 becomes "job-1234", and a blank title
                // then becomes "job_1234"; every hyphen is replaced.
                taskTitle = jobId.replace('-', '_');
                Intrinsics.checkNotNullExpressionValue(taskTitle, "replace(...)");
            }
            long createdAt = System.currentTimeMillis();
            String presetName = taskSource.name();
            AssetStatus status = AssetStatus.Training;
            // The record is added with status Training even for a CoverageCheck run.
            assetIndex.put(new AssetRecord(jobId, taskTitle, createdAt, presetName, null, null, 0L, status));
            // File.length gives 0 for a missing file, so a failed save shows exists=false size=0.
            FileLogger.logJobInfo(logFile, "ui_selected_media_saved jobId=" + jobId + " file=" + selectedUrisFile.getAbsolutePath() + " exists=" + selectedUrisFile.exists() + " size=" + selectedUrisFile.length());

            // Map the UI task kind to the service job mode
            int modeOrdinal = taskKind.ordinal();
            JobMode jobMode;
            if (modeOrdinal != 0) {
                if (modeOrdinal != 1) {
                    if (modeOrdinal != 2) {
                        throw new J1.j_2(0);
                    }
                    jobMode = JobMode.CompleteAsset;
                } else {
                    jobMode = JobMode.FastPreview;
                }
            } else {
                jobMode = JobMode.CoverageCheck;
            }

            // Map the preset to the service quality tier
            int presetOrdinal = taskSource.ordinal();
            QualityTier qualityTier;
            if (presetOrdinal != 0) {
                if (presetOrdinal != 1) {
                    if (presetOrdinal != 2) {
                        throw new J1.j_2(0);
                    }
                    qualityTier = QualityTier.Ultra;
                } else {
                    qualityTier = QualityTier.Standard;
                }
            } else {
                qualityTier = QualityTier.Fast;
            }

            Intent intent = PlyCleaner.buildStartIntent(context, jobId, jobMode, qualityTier);
            PendingForegroundServiceStart pendingStart = new PendingForegroundServiceStart(jobId, jobPaths, intent);
            PoseSet colorScheme = MediaCaptureScreen.colorScheme;
            int sdkInt = Build.VERSION.SDK_INT;
            // Below API 33 the permission check is skipped by short-circuit and notifications
            // count as allowed. Example: API 34 with a non-zero check result parks the start and
            // asks for the permission, while API 32 starts at once.
            boolean notificationsAllowed = !(sdkInt >= 33 && V2.n0_2.a(context, "android.permission.POST_NOTIFICATIONS") != 0);
            if (sdkInt >= 33 && !notificationsAllowed) {
                // On this path onForegroundServiceStarted is not called; the start stays in
                // pendingState.
                pendingState.setValue(pendingStart);
                launcher.a("android.permission.POST_NOTIFICATIONS");
            } else {
                MediaCaptureScreen.onForegroundServiceStarted(context, pendingStart);
            }
            // The short toast appears on both paths, including when the start is only parked.
            Toast.makeText(context, "训练任务已提交：" + jobId, 0).show();
            // These writes come last, so any earlier failure leaves the screen state as it was.
            jobIdHolder.setValue(jobId);
            materialsHolder.setValue(list);
            presetHolder.setValue(taskSource);
            paramsHolder.setValue(uiAdvancedParams);
            // Any kind other than TaskKind.CoverageCheck sets the flag true.
            boolean trainingActive = taskKind != TaskKind.CoverageCheck;
            trainingActiveHolder.setValue(trainingActive);

            String reportPath = reportFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(reportPath, "getAbsolutePath(...)");
            String logPath = logFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(logPath, "getAbsolutePath(...)");
            return new TrainingRunHandle(jobId, taskKind, reportPath, logPath, 0L, null, 48);
        } catch (Throwable error) {
            FileLogger.logJobError(logFile, "ui_start_training_failed jobId=".concat(jobId), error);
            String message = error.getMessage();
            // Example: an exception with no message, such as a bare NullPointerException, is shown
            // by its simple class name after the prefix.
            String errorText = "启动训练失败：".concat(message == null ? error.getClass().getSimpleName() : message);
            // Toast length 1 is the long duration, unlike the short one used on success.
            Toast.makeText(context, errorText, 1).show();
            String reportPath = reportFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(reportPath, "getAbsolutePath(...)");
            String logPath = logFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(logPath, "getAbsolutePath(...)");
            // The handle carries the same paths as on success plus the error text, so callers can
            // tell the two outcomes apart by it.
            return new TrainingRunHandle(jobId, taskKind, reportPath, logPath, 0L, errorText, 16);
        }
    }
}
