package notification;

import reconstruction.JobStage;

/**
 * The last reconstruction progress published to the notification, kept so the next event can be
 * skipped while it repeats it within the throttle window.
 */
public final class NotifiedProgress {
    public final JobStage stage;
    public final int percent;
    public final String message;
    public final long timeMillis;

    public NotifiedProgress(JobStage stage, int percent, String message, long timeMillis) {
        this.stage = stage;
        this.percent = percent;
        this.message = message;
        this.timeMillis = timeMillis;
    }
}
