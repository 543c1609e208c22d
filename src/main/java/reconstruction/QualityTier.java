/*
 * Lists the three tiers that serve as a ReconstructionPreset's type.
 */
package reconstruction;

public enum QualityTier {
    Fast,
    Standard,
    Ultra;

    QualityTier() {
    }
}
