/*
 * Enumerates the failure kinds of the pose pipeline, from missing binaries and denied permissions
 * to stage failures and timeouts. Each constant carries a fixed message key that PoseException
 * passes on as its exception message.
 */
package pose.pipeline;

public enum PoseErrorCode {
    BinaryMissing("pose_binary_missing"),
    PermissionDenied("pose_permission_denied"),
    ImageListingFailed("pose_image_listing_failed"),
    FeatureFailed("pose_feature_failed"),
    MatchFailed("pose_match_failed"),
    PoseFailed("pose_solve_failed"),
    PoseTimedOut("pose_solve_timeout"),
    SceneDatasetConvertFailed("pose_dataset_export_failed"),
    RegisteredImagesTooFew("pose_registered_images_too_few");

    public final String messageKey;

    private PoseErrorCode(String messageKey) {
        this.messageKey = messageKey;
    }
}
