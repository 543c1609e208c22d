/*
 * Lists the eleven codes a ReconstructionError can carry, ending with Unknown. Errors compare
 * these codes by identity.
 */
package reconstruction;

public enum ReconstructionErrorCode {
    NotEnoughInputFrames,
    MediaDecodeFailed,
    PosePipelineNoFeatures,
    PosePipelineMatchFailed,
    PosePipelineTimedOut,
    PosePipelineCommandFailed,
    SceneEngineGpuError,
    SceneEngineTrainingFailed,
    OutOfMemory,
    ViewerLoadFailed,
    Unknown;

    ReconstructionErrorCode() {
    }
}
