/*
 * Records one reconstruction job: an id, a creation time in milliseconds, a mode, a preset, a
 * stage and an optional error. The only constructor sets stage to JobStage.Created and error to
 * null, so every instance built here starts in that state. equals, hashCode and toString cover
 * these six fields, and the hash and text also include a progress value fixed at 0.
 */
package reconstruction;

import kotlin.jvm.internal.Intrinsics;

import app.util.hash.HashCombiner;

public final class ReconstructionJob {
    public final long createdAtMillis;
    public final ReconstructionError error;
    public final String id;
    public final JobMode mode;
    public final ReconstructionPreset preset;
    public final JobStage stage;

    /**
     * Only mode is null-checked. id and preset are stored unchecked, but hashCode dereferences
     * both, so a null for either makes hashCode throw.
     */
    public ReconstructionJob(String id, long createdAtMillis, JobMode mode, ReconstructionPreset preset) {
        JobStage stage = JobStage.Created;
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.id = id;
        this.createdAtMillis = createdAtMillis;
        this.stage = stage;
        this.mode = mode;
        this.preset = preset;
        this.error = null;
    }

    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    public final String getId() {
        return this.id;
    }

    public final JobMode getMode() {
        return this.mode;
    }

    public final ReconstructionPreset getPreset() {
        return this.preset;
    }

    public final JobStage getStage() {
        return this.stage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconstructionJob)) {
            return false;
        }
        ReconstructionJob reconstructionJob = (ReconstructionJob) obj;
        // createdAtMillis is compared as a primitive, and stage and mode are compared by identity,
        // which is exact for enum constants. error may be null, which Intrinsics.areEqual handles.
        if (!Intrinsics.areEqual(this.id, reconstructionJob.id) || this.createdAtMillis != reconstructionJob.createdAtMillis || this.stage != reconstructionJob.stage || this.mode != reconstructionJob.mode || !Intrinsics.areEqual(this.preset, reconstructionJob.preset) || !Intrinsics.areEqual(this.error, reconstructionJob.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, createdAtMillis, stage, the constant 0, mode and preset in that order with
        // multiplier 31. It then adds 0 for a null error, which the null check needs because the
        // constructor always leaves error null.
        ReconstructionError reconstructionError = this.error;
        // The 0 stands for progressPercent, which is always 0.
        return (this.preset.hashCode() + ((this.mode.hashCode() + HashCombiner.mixInt(0, (this.stage.hashCode() + HashCombiner.mixLong(this.id.hashCode() * 31, 31, this.createdAtMillis)) * 31, 31)) * 31)) * 31 + (reconstructionError == null ? 0 : reconstructionError.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReconstructionJob(id=");
        sb.append(this.id);
        sb.append(", createdAtMillis=");
        sb.append(this.createdAtMillis);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", progressPercent=0, mode=");
        sb.append(this.mode);
        sb.append(", preset=");
        sb.append(this.preset);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }
}
