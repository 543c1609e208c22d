/*
 * Immutable view of one training run's progress: stage and status text, percent, user and
 * technical error texts, recent log lines and three outcome flags. The short constructor stores 0
 * for progressPercent and false for interrupted. withRecentLogs copies a snapshot with only the
 * log list changed, and equals, hashCode and toString cover all nine fields.
 */
package app.jobs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingRunSnapshot {
    public final String stageLabel;
    /**
     * Set only through the full constructor; the shorter one always stores 0.
     */
    public final int progressPercent;
    public final String statusText;
    public final String userErrorText;
    public final String technicalErrorText;
    /**
     * Stored as the reference passed in; equals and hashCode go through this List's own equals and
     * hashCode.
     */
    public final List recentLogs;
    public final boolean failed;
    public final boolean interrupted;
    public final boolean completed;

    // Bit 64 of defaults selects the default value (false) for failed.
    public TrainingRunSnapshot(String stageLabel, String statusText, String userErrorText, String technicalErrorText, List recentLogs, boolean failed, boolean completed, int defaults) {
        // With defaults 64 and failed true, failed is stored as false; with defaults 0, failed is
        // kept as passed. No other bit of defaults has an effect here.
        this(stageLabel, 0, statusText, userErrorText, technicalErrorText, recentLogs, (defaults & 64) != 0 ? false : failed, false, completed);
    }

    public TrainingRunSnapshot(String stageLabel, int progressPercent, String statusText, String userErrorText, String technicalErrorText, List recentLogs, boolean failed, boolean interrupted, boolean completed) {
        this.stageLabel = stageLabel;
        this.progressPercent = progressPercent;
        this.statusText = statusText;
        this.userErrorText = userErrorText;
        this.technicalErrorText = technicalErrorText;
        this.recentLogs = recentLogs;
        this.failed = failed;
        this.interrupted = interrupted;
        this.completed = completed;
    }

    /**
     * Throws if the snapshot's stageLabel or statusText is null, and a null snapshot fails on the
     * first field read. The new List replaces recentLogs, and every other field, interrupted and
     * progressPercent included, is carried over.
     */
    public static TrainingRunSnapshot withRecentLogs(TrainingRunSnapshot snapshot, List recentLogs) {
        Intrinsics.checkNotNullParameter(snapshot.stageLabel, "stageLabel");
        Intrinsics.checkNotNullParameter(snapshot.statusText, "statusText");
        return new TrainingRunSnapshot(snapshot.stageLabel, snapshot.progressPercent, snapshot.statusText, snapshot.userErrorText, snapshot.technicalErrorText, recentLogs, snapshot.failed, snapshot.interrupted, snapshot.completed);
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingRunSnapshot)) {
            return false;
        }
        TrainingRunSnapshot other = (TrainingRunSnapshot) obj;
        // Every field takes part; the three booleans and progressPercent are compared by value.
        return Intrinsics.areEqual(this.stageLabel, other.stageLabel) && this.progressPercent == other.progressPercent && Intrinsics.areEqual(this.statusText, other.statusText) && Intrinsics.areEqual(this.userErrorText, other.userErrorText) && Intrinsics.areEqual(this.technicalErrorText, other.technicalErrorText) && Intrinsics.areEqual(this.recentLogs, other.recentLogs) && this.failed == other.failed && this.interrupted == other.interrupted && this.completed == other.completed;
    }

    @Override
    public final int hashCode() {
        // stageLabel and recentLogs are dereferenced directly, while a null userErrorText or
        // technicalErrorText adds 0.
        int partial = h0.H_2.a(A.e_2.c(this.progressPercent, this.stageLabel.hashCode() * 31, 31), 31, this.statusText);
        String userError = this.userErrorText;
        int withUserError = (partial + (userError == null ? 0 : userError.hashCode())) * 31;
        String technicalError = this.technicalErrorText;
        return Boolean.hashCode(this.completed) + A.e_2.e(A.e_2.e((this.recentLogs.hashCode() + ((withUserError + (technicalError != null ? technicalError.hashCode() : 0)) * 31)) * 31, 31, this.failed), 31, this.interrupted);
    }

    @Override
    public final String toString() {
        return "UiTrainingRunSnapshot(stageLabel=" + this.stageLabel + ", progressPercent=" + this.progressPercent + ", statusText=" + this.statusText + ", userErrorText=" + this.userErrorText + ", technicalErrorText=" + this.technicalErrorText + ", recentLogs=" + this.recentLogs + ", failed=" + this.failed + ", interrupted=" + this.interrupted + ", completed=" + this.completed + ")";
    }
}
