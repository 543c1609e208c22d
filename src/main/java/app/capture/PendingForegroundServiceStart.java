/*
 * Bundles a job id, its JobPaths and an Intent into one value. equals and hashCode both use all
 * three fields.
 */
package app.capture;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class PendingForegroundServiceStart {
    public final String jobId;
    public final reconstruction.JobPaths jobPaths;
    public final Intent intent;

    public PendingForegroundServiceStart(String jobId, reconstruction.JobPaths jobPaths, Intent intent) {
        this.jobId = jobId;
        this.jobPaths = jobPaths;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingForegroundServiceStart)) {
            return false;
        }
        PendingForegroundServiceStart pendingForegroundServiceStart = (PendingForegroundServiceStart) obj;
        if (!Intrinsics.areEqual(this.jobId, pendingForegroundServiceStart.jobId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jobPaths, pendingForegroundServiceStart.jobPaths)) {
            return false;
        }
        // Android's Intent does not override equals. Two instances therefore compare equal only
        // when they hold the very same Intent object, even if the intents' contents match.
        return Intrinsics.areEqual(this.intent, pendingForegroundServiceStart.intent);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field, so all three must be non-null before this object is
        // hashed. The result is (jobId hash × 31 + jobPaths hash) × 31 + intent hash.
        return this.intent.hashCode() + ((this.jobPaths.hashCode() + (this.jobId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PendingForegroundServiceStart(jobId=" + this.jobId + ", jobPaths=" + this.jobPaths + ", intent=" + this.intent + ")";
    }
}
