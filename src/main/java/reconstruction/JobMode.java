/*
 * Lists the three modes a ReconstructionJob can be created with.
 */
package reconstruction;

public enum JobMode {
    CoverageCheck,
    FastPreview,
    CompleteAsset;

    JobMode() {
    }
}
