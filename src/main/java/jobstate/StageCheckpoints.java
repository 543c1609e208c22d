package jobstate;

/**
 * Which stages of a job already have usable output on disk for the current inputs.
 */
public final class StageCheckpoints {
    public final boolean hasFrameQuality;
    public final boolean hasFrames;
    public final boolean hasSparseModel;
    public final boolean hasPreview;

    public StageCheckpoints(boolean hasFrameQuality, boolean hasFrames, boolean hasSparseModel, boolean hasPreview) {
        this.hasFrameQuality = hasFrameQuality;
        this.hasFrames = hasFrames;
        this.hasSparseModel = hasSparseModel;
        this.hasPreview = hasPreview;
    }
}
