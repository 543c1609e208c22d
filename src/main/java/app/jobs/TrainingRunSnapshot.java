package app.jobs;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable view of a run's progress. failed, interrupted and completed are set independently.
 * Nothing here stops more than one of them being true or keeps progressPercent in any range.
 */
public final class TrainingRunSnapshot {
    public final String stageLabel;
    public final int progressPercent;
    public final String statusText;
    public final String userErrorText;
    public final String technicalErrorText;
    public final List recentLogs;
    public final boolean failed;
    public final boolean interrupted;
    public final boolean completed;

    // Bit 64 of defaults selects the default value (false) for failed.
    public TrainingRunSnapshot(String stageLabel, String statusText, String userErrorText, String technicalErrorText, List recentLogs, boolean failed, boolean completed, int defaults) {
        // This short form always uses progressPercent 0 and interrupted false, and checks only bit
        // 64 of defaults. With defaults 64, failed is false whatever was passed.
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
     * Returns a copy with only recentLogs replaced; every other field, including the three flags,
     * is carried over.
     */
    public static TrainingRunSnapshot withRecentLogs(TrainingRunSnapshot trainingRunSnapshot, List list) {
        Intrinsics.checkNotNullParameter(trainingRunSnapshot.stageLabel, "stageLabel");
        Intrinsics.checkNotNullParameter(trainingRunSnapshot.statusText, "statusText");
        return new TrainingRunSnapshot(trainingRunSnapshot.stageLabel, trainingRunSnapshot.progressPercent, trainingRunSnapshot.statusText, trainingRunSnapshot.userErrorText, trainingRunSnapshot.technicalErrorText, list, trainingRunSnapshot.failed, trainingRunSnapshot.interrupted, trainingRunSnapshot.completed);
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
        TrainingRunSnapshot trainingRunSnapshot = (TrainingRunSnapshot) obj;
        // recentLogs takes part in equality, so two snapshots that differ only in their logs are
        // not equal.
        return Intrinsics.areEqual(this.stageLabel, trainingRunSnapshot.stageLabel) && this.progressPercent == trainingRunSnapshot.progressPercent && Intrinsics.areEqual(this.statusText, trainingRunSnapshot.statusText) && Intrinsics.areEqual(this.userErrorText, trainingRunSnapshot.userErrorText) && Intrinsics.areEqual(this.technicalErrorText, trainingRunSnapshot.technicalErrorText) && Intrinsics.areEqual(this.recentLogs, trainingRunSnapshot.recentLogs) && this.failed == trainingRunSnapshot.failed && this.interrupted == trainingRunSnapshot.interrupted && this.completed == trainingRunSnapshot.completed;
    }

    @Override
    public final int hashCode() {
        // stageLabel and recentLogs are dereferenced directly and must be non-null. Null error
        // texts add 0. The fields mirror equals and must stay in step with it.
        int partial = h0.H_2.a(A.e_2.c(this.progressPercent, this.stageLabel.hashCode() * 31, 31), 31, this.statusText);
        String str = this.userErrorText;
        int hashCode = (partial + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.technicalErrorText;
        return Boolean.hashCode(this.completed) + A.e_2.e(A.e_2.e((this.recentLogs.hashCode() + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31, 31, this.failed), 31, this.interrupted);
    }

    @Override
    public final String toString() {
        // The text prefix is UiTrainingRunSnapshot, not the class name.
        return "UiTrainingRunSnapshot(stageLabel=" + this.stageLabel + ", progressPercent=" + this.progressPercent + ", statusText=" + this.statusText + ", userErrorText=" + this.userErrorText + ", technicalErrorText=" + this.technicalErrorText + ", recentLogs=" + this.recentLogs + ", failed=" + this.failed + ", interrupted=" + this.interrupted + ", completed=" + this.completed + ")";
    }
}
