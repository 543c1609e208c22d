/*
 * Immutable record of one service run of a job: the job and run ids, a status text, the current
 * stage, and two timestamps for the last heartbeat and the last update. equals, hashCode and
 * toString are all value-based.
 */
package reconstruction2;

import app.util.hash.HashCombiner;
import support.HashBuilder;
import kotlin.jvm.internal.Intrinsics;
import reconstruction.JobStage;

public final class ReconstructionRunState {
	public final String jobId;
	public final String serviceRunId;
	public final String status;
	public final JobStage stage;
	public final long lastHeartbeatAt;
	public final long updatedAt;

	/**
	 * Only serviceRunId and stage are required. jobId and status may be null, and the two times
	 * are plain longs with no range check.
	 */
	public ReconstructionRunState(String jobId, String serviceRunId, String status, JobStage stage, long lastHeartbeatAt, long updatedAt) {
		Intrinsics.checkNotNullParameter(serviceRunId, "serviceRunId");
		Intrinsics.checkNotNullParameter(stage, "stage");
		this.jobId = jobId;
		this.serviceRunId = serviceRunId;
		this.status = status;
		this.stage = stage;
		this.lastHeartbeatAt = lastHeartbeatAt;
		this.updatedAt = updatedAt;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ReconstructionRunState)) return false;
		ReconstructionRunState that = (ReconstructionRunState) other;
		if (!Intrinsics.areEqual(this.jobId, that.jobId)) return false;
		if (!Intrinsics.areEqual(this.serviceRunId, that.serviceRunId)) return false;
		if (!Intrinsics.areEqual(this.status, that.status)) return false;
		if (this.stage != that.stage) return false;
		if (this.lastHeartbeatAt != that.lastHeartbeatAt) return false;
		if (this.updatedAt != that.updatedAt) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Chains jobId (0 when null), serviceRunId, status, stage and lastHeartbeatAt with
		// multiplier 31 through HashBuilder and HashCombiner, then adds the hash of updatedAt.
		// Every field compared in equals feeds in, so equal states hash alike.
		return Long.hashCode(this.updatedAt) + HashCombiner.combineLong((this.stage.hashCode() + HashBuilder.combineString(HashBuilder.combineString((this.jobId == null ? 0 : this.jobId.hashCode()) * 31, 31, this.serviceRunId), 31, this.status)) * 31, 31, this.lastHeartbeatAt);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ReconstructionRunState(jobId=");
		sb.append(this.jobId);
		sb.append(", serviceRunId=");
		sb.append(this.serviceRunId);
		sb.append(", status=");
		sb.append(this.status);
		sb.append(", stage=");
		sb.append(this.stage);
		sb.append(", lastHeartbeatAt=");
		sb.append(this.lastHeartbeatAt);
		sb.append(", updatedAt=");
		sb.append(this.updatedAt);
		sb.append(')');
		return sb.toString();
	}
}
