/*
 * Serves as a one-argument callback in three modes chosen by `kind`. Kind 0 passes a picked list
 * of Uris to MediaCaptureScreen.onMediaPicked with a null material type, and kind 1 passes a
 * single non-null Uri as a Folder item; both come from the second constructor, which stores
 * capture-screen states. Kind 2, set only by the first constructor, handles a
 * ReconstructionProgress update. It records the stage on the watchdog, writes a throttled log line
 * and saves the run state. It then publishes and notifies progress unless the last notification
 * makes this one redundant. The last-log time and last-notification records live in Ref holders,
 * so throttling covers every call that shares those holders.
 */
package app.capture;

import app.util.hash.ReconstructionHelper;

import app.core.CollectionUtils;
import app.ui.model.MaterialType;

import android.content.Context;
import android.net.Uri;

import com.gartevel.reconstruction.ReconstructionService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import util.logging.FileLogger;

import notification.NotifiedProgress;

public final class CaptureSelectionHandler implements j4.Function1 {
    public final int kind;
    /**
     * The fields are typed Object and change meaning with `kind`. For kinds 0 and 1 they hold the
     * capture states, context and navigation controller. For kind 2 they hold the watchdog,
     * log-time holder, job paths, job id, service, run id and notification holder.
     */
    public final Object stateA;
    public final Object stateB;
    public final Object progressState;
    public final Object jobId;
    public final Object serviceRef;
    public final Object context;
    public final Object draft;

    public CaptureSelectionHandler(reconstruction2.ReconstructionWatchdog watchdog, Ref.LongRef lastLogTime, reconstruction.JobPaths jobPaths, String jobId, ReconstructionService reconstructionService, String serviceRunId, Ref.ObjectRef lastNotified) {
        this.kind = 2;
        this.stateA = watchdog;
        this.stateB = lastLogTime;
        this.progressState = jobPaths;
        this.jobId = jobId;
        this.serviceRef = reconstructionService;
        // The service run id is stored in the field named `context`, and the kind 2 branch reads
        // it back as a String.
        this.context = serviceRunId;
        this.draft = lastNotified;
    }

    public CaptureSelectionHandler(q0.U_2 appendSelectionState, q0.U_2 materialItemsState, Context context, g2.B_2 navController, q0.U_2 activeJobIdState, q0.U_2 resultJobIdState, q0.U_2 jobStartedState, int kind) {
        // Kinds other than 0 and 1 reach the default progress branch, whose casts expect the
        // fields set by the first constructor.
        this.kind = kind;
        this.stateA = appendSelectionState;
        this.stateB = materialItemsState;
        this.context = context;
        this.draft = navController;
        this.progressState = activeJobIdState;
        this.jobId = resultJobIdState;
        this.serviceRef = jobStartedState;
    }

    @Override
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        // Stays 0 unless the notification check below sets it to 1.
        int skipNotify = 0;
        switch (kind) {
            case 0:
                List list = (List) input;
                Intrinsics.checkNotNullParameter(list, "uris");
                MediaCaptureScreen.onMediaPicked((q0.U_2) this.stateA, (q0.U_2) this.stateB, (Context) this.context, (g2.B_2) this.draft, (q0.U_2) this.progressState, (q0.U_2) this.jobId, (q0.U_2) this.serviceRef, (List<? extends Uri>) (List<? extends Object>) list, (MaterialType) null);
                return unit;
            case 1:
                Uri uri = (Uri) input;
                // A null Uri is ignored.
                if (uri != null) {
                    MediaCaptureScreen.onMediaPicked((q0.U_2) this.stateA, (q0.U_2) this.stateB, (Context) this.context, (g2.B_2) this.draft, (q0.U_2) this.progressState, (q0.U_2) this.jobId, (q0.U_2) this.serviceRef, (List<? extends Uri>) (List<? extends Object>) CollectionUtils.singletonListOf(uri), MaterialType.Folder);
                }
                return unit;
            default:
                reconstruction2.ReconstructionProgress reconstructionProgress = (reconstruction2.ReconstructionProgress) input;
                reconstruction2.ReconstructionWatchdog watchdog = (reconstruction2.ReconstructionWatchdog) this.stateA;
                String jobId = (String) this.jobId;
                ReconstructionService reconstructionService = (ReconstructionService) this.serviceRef;
                reconstruction.JobPaths jobPaths = (reconstruction.JobPaths) this.progressState;
                long currentTimeMillis = System.currentTimeMillis();
                reconstruction.JobStage jobStage = reconstructionProgress.stage;
                Intrinsics.checkNotNullParameter(jobStage, "stage");
                // The watchdog's stage is updated on every call, before either throttle applies.
                watchdog.stage = jobStage;
                Ref.LongRef lastLogTime = (Ref.LongRef) this.stateB;
                long lastLogMillis = lastLogTime.element;
                // A line is logged when none has been written yet (element 0 or less) or when at
                // least 2000 ms have passed. For example, with the last log at 10000 ms, an update
                // at 11500 is not logged and one at 12000 is.
                if (lastLogMillis <= 0 || currentTimeMillis - lastLogMillis >= 2000) {
                    lastLogTime.element = currentTimeMillis;
                    StringBuilder sb = new StringBuilder("service_progress jobId=");
                    sb.append(jobId);
                    sb.append(" stage=");
                    sb.append(reconstructionProgress.stage);
                    sb.append(" percent=");
                    sb.append(reconstructionProgress.progressPercent);
                    sb.append(" message=");
                    sb.append(reconstructionProgress.currentMessage);
                    FileLogger.logJobInfo(jobPaths.mvpLogTxt, sb.toString());
                }
                reconstruction.JobStage runStage = reconstructionProgress.stage;
                reconstructionService.getClass();
                // The run state is written on every update, whatever either throttle decides, with
                // the final argument false.
                ReconstructionService.writeRunState(jobPaths, jobId, (String) this.context, runStage, false);
                Ref.ObjectRef lastNotified = (Ref.ObjectRef) this.draft;
                NotifiedProgress previous = (NotifiedProgress) lastNotified.element;
                reconstruction.JobStage notifyStage = reconstructionProgress.stage;
                int percent = reconstructionProgress.progressPercent;
                String message = reconstructionProgress.currentMessage;
                Intrinsics.checkNotNullParameter(notifyStage, "stage");
                Intrinsics.checkNotNullParameter(message, "message");
                // Skip the notification while the stage is unchanged and the update is either recent or identical
                if (previous != null && notifyStage != reconstruction.JobStage.Completed && notifyStage != reconstruction.JobStage.Failed && notifyStage == previous.stage && (currentTimeMillis - previous.timeMillis < 2000 || (percent == previous.percent && message.equals(previous.message)))) {
                    // Completed and Failed are never skipped, and neither is the first update or a
                    // change of stage. Example: the last notification was at 5000 ms with 40
                    // percent. An update at 6000 with 45 percent is skipped as recent. One at 8000
                    // with 40 percent and the same message is skipped as identical. One at 8000
                    // with 45 percent is notified.
                    skipNotify = 1;
                }
                if (skipNotify == 0) {
                    // The record is replaced before publishing, so the next call compares against
                    // this update's stage, percent, message and time.
                    lastNotified.element = new NotifiedProgress(reconstructionProgress.stage, reconstructionProgress.progressPercent, reconstructionProgress.currentMessage, currentTimeMillis);
                    reconstruction2.ProgressState.publish(reconstructionProgress);
                    ReconstructionHelper reconstructionHelper = reconstructionService.notifier;
                    // A null notifier throws an uninitialized-property error, but only after
                    // lastNotified and ProgressState have already been updated.
                    if (reconstructionHelper != null) {
                        reconstructionHelper.notifyProgress(reconstructionProgress);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notifier");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
