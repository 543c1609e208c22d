/*
 * Maps each QualityTier to a fixed ReconstructionPreset by the tier's ordinal. Ordinals 0, 1 and 2
 * get rising values in every numeric argument, and any other ordinal throws J1.j_2. Reordering the
 * QualityTier constants changes which preset each tier gets.
 */
package app.core;

import reconstruction.QualityTier;
import reconstruction.ReconstructionPreset;
import kotlin.jvm.internal.Intrinsics;

public abstract class QualityConfigs {
    public static ReconstructionPreset forQuality(QualityTier type) {
        Intrinsics.checkNotNullParameter(type, "type");
        switch (type.ordinal()) {
            case 0 -> {
                return new ReconstructionPreset(type, 1.0, 768, 600, 120_000, 1);
            }
            case 1 -> {
                return new ReconstructionPreset(type, 2.0, 960, 3_000, 500_000, 2);
            }
            case 2 -> {
                return new ReconstructionPreset(type, 3.0, 1_440, 5_000, 1_000_000, 3);
            }
            default -> throw new J1.j_2(0);
        }
    }
}
