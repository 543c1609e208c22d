/*
 * An immutable value stating whether keyframe skeleton processing is supported, the reason, and
 * which pose stages are available. Equality and hashing cover all three fields, so two instances
 * with the same flag, reason and stage list behave as the same map key.
 */
package pose.pipeline;

import support.HashBuilder;

import java.util.List;

public final class PoseKeyframeSkeletonCapability {
    public final List availablePoseStages;
    public final String reason;
    public final boolean supported;

    public PoseKeyframeSkeletonCapability(boolean supported, String reason, List availablePoseStages) {
        super();
        this.supported = supported;
        this.reason = reason;
        this.availablePoseStages = availablePoseStages;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PoseKeyframeSkeletonCapability)) {
            return false;
        }
        if(this.supported != ((PoseKeyframeSkeletonCapability)other).supported) {
            return false;
        }
        // reason is dereferenced directly, so equals expects a non-null reason. The same holds for
        // availablePoseStages below.
        if(!this.reason.equals(((PoseKeyframeSkeletonCapability)other).reason)) {
            return false;
        }
        if(!this.availablePoseStages.equals(((PoseKeyframeSkeletonCapability)other).availablePoseStages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the flag, then the reason with multiplier 31, then adds the list hash. It uses
        // the same fields as equals.
        return this.availablePoseStages.hashCode() + HashBuilder.addString(Boolean.hashCode(this.supported) * 0x1F, 0x1F, this.reason);
    }

    @Override
    public String toString() {
        return "PoseKeyframeSkeletonCapability(supported=" + this.supported + ", reason=" + this.reason + ", availablePoseStages=" + this.availablePoseStages + ")";
    }
}
