/*
 * Names one pipeline step and pairs it with the command to run and the error code associated with
 * that step. Value equality covers all three fields.
 */
package pose.pipeline;

import kotlin.jvm.internal.Intrinsics;

public final class PosePipelineStep {
    public final PoseErrorCode errorCode;
    public final String name;
    public final PosePipelineCommand command;

    public PosePipelineStep(String name, PosePipelineCommand command, PoseErrorCode errorCode) {
        super();
        this.name = name;
        this.command = command;
        this.errorCode = errorCode;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PosePipelineStep)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((PosePipelineStep)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.command, ((PosePipelineStep)other).command)) {
            return false;
        }
        return this.errorCode == (((PosePipelineStep)other).errorCode);
    }

    @Override
    public int hashCode() {
        // Computes ((name*31)+command)*31+errorCode. All three fields are dereferenced, so none
        // may be null when hashing.
        return this.errorCode.hashCode() + (this.command.hashCode() + this.name.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "PosePipelineStep(name=" + this.name + ", command=" + this.command + ", errorCode=" + this.errorCode + ")";
    }
}
