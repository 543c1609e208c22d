/*
 * A progress event for one pipeline stage: its name, its index, the total number of stages, and
 * whether the stage has started or finished. Value equality and hashing cover all four fields.
 */
package pose.pipeline;

import app.util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class PosePipelineStageProgress {
    public final ProgressPhase phase;
    public final int stageCount;
    public final int stageIndex;
    public final String stageName;

    public PosePipelineStageProgress(String stageName, int stageIndex, int stageCount, ProgressPhase phase) {
        super();
        this.stageName = stageName;
        this.stageIndex = stageIndex;
        this.stageCount = stageCount;
        this.phase = phase;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PosePipelineStageProgress)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.stageName, ((PosePipelineStageProgress)other).stageName)) {
            return false;
        }
        if(this.stageIndex != (((PosePipelineStageProgress)other).stageIndex)) {
            return false;
        }
        if(this.stageCount != (((PosePipelineStageProgress)other).stageCount)) {
            return false;
        }
        // phase is an enum, so an identity comparison is enough.
        return this.phase == (((PosePipelineStageProgress)other).phase);
    }

    @Override
    public int hashCode() {
        // Hashes name, index, count and phase in that order with multiplier 31. stageName and
        // phase are dereferenced here, so both must be non-null, even though equals accepts a null
        // name.
        return this.phase.hashCode() + HashCombiner.addInt(this.stageCount, HashCombiner.addInt(this.stageIndex, this.stageName.hashCode() * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public String toString() {
        return "PosePipelineStageProgress(stageName=" + this.stageName + ", stageIndex=" + this.stageIndex + ", stageCount=" + this.stageCount + ", phase=" + this.phase + ")";
    }
}
