/*
 * Immutable record of one started training job: its id, TaskKind mode, report and log paths, start
 * time and an optional start error. It has value equality, hashing and a text form covering all
 * six fields.
 */
package app.jobs;

import app.ui.model.TaskKind;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingRunHandle {
    public final String jobId;
    public final TaskKind mode;
    public final String reportJsonPath;
    public final String mvpLogPath;
    public final long startedAtMillis;
    public final String startError;

    // Bits 16 and 32 of defaults select the default startedAtMillis (now) and startError (null).
    public TrainingRunHandle(String jobId, TaskKind mode, String reportJsonPath, String mvpLogPath, long startedAtMillis, String startError, int defaults) {
        // With defaults 48 both bits apply: the clock is read and startError becomes null. With
        // defaults 16 only the time is replaced and the passed startError is kept.
        long started = (defaults & 16) != 0 ? System.currentTimeMillis() : startedAtMillis;
        // A null jobId throws here, before any field is assigned; no other reference parameter is
        // checked.
        Intrinsics.checkNotNullParameter(jobId, "jobId");
        String error = (defaults & 32) != 0 ? null : startError;
        this.jobId = jobId;
        this.mode = mode;
        this.reportJsonPath = reportJsonPath;
        this.mvpLogPath = mvpLogPath;
        this.startedAtMillis = started;
        this.startError = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrainingRunHandle)) {
            return false;
        }
        TrainingRunHandle other = (TrainingRunHandle) obj;
        // mode is compared with ==, the strings null-tolerantly through Intrinsics.areEqual, and
        // startedAtMillis exactly. Two handles whose times came from the clock in different
        // milliseconds are therefore unequal.
        return Intrinsics.areEqual(this.jobId, other.jobId) && this.mode == other.mode && Intrinsics.areEqual(this.reportJsonPath, other.reportJsonPath) && Intrinsics.areEqual(this.mvpLogPath, other.mvpLogPath) && this.startedAtMillis == other.startedAtMillis && Intrinsics.areEqual(this.startError, other.startError);
    }

    @Override
    public final int hashCode() {
        int start = this.jobId.hashCode() * 31;
        int combined = A.e_2.d(h0.H_2.a(h0.H_2.a((this.mode.hashCode() + start) * 31, 31, this.reportJsonPath), 31, this.mvpLogPath), 31, this.startedAtMillis);
        String error = this.startError;
        // A null startError adds 0; jobId and mode are dereferenced directly.
        return combined + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiTrainingRunHandle(jobId=");
        sb.append(this.jobId);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", reportJsonPath=");
        sb.append(this.reportJsonPath);
        sb.append(", mvpLogPath=");
        sb.append(this.mvpLogPath);
        sb.append(", startedAtMillis=");
        sb.append(this.startedAtMillis);
        sb.append(", startError=");
        return A.e_2.o(sb, this.startError, ")");
    }
}
