package pose.pipeline;

import java.util.Map;

/**
 * Report of one pose run: the strategy used (with its pair counts when a pair list was written),
 * the stage that failed (null on success), each stage's duration and the keyframe skeleton
 * capability (null when setup failed before it was known).
 */
public final class PoseReport {
    public final PoseStrategy poseStrategy;
    public final String partialFailureStage;
    public final Map stageDurationsMillis;
    public final PoseKeyframeSkeletonCapability keyframeSkeletonCapability;

    public PoseReport(PoseStrategy poseStrategy, String partialFailureStage, Map stageDurationsMillis, PoseKeyframeSkeletonCapability keyframeSkeletonCapability) {
        this.poseStrategy = poseStrategy;
        this.partialFailureStage = partialFailureStage;
        this.stageDurationsMillis = stageDurationsMillis;
        this.keyframeSkeletonCapability = keyframeSkeletonCapability;
    }

    @Override
    public String toString() {
        return "PoseReport(poseStrategy=" + poseStrategy + ", partialFailureStage=" + partialFailureStage + ", stageDurationsMillis=" + stageDurationsMillis + ", keyframeSkeletonCapability=" + keyframeSkeletonCapability + ")";
    }
}
