/*
 * Groups six reconstruction settings under a QualityTier type. No ranges are checked, so zero or
 * negative ints and any double, NaN included, are accepted as given.
 */
package reconstruction;

import support.HashBuilder;

import kotlin.jvm.internal.Intrinsics;

import app.util.hash.HashCombiner;

public final class ReconstructionPreset {
    public final double frameRateFps;
    public final int inputResolution;
    public final int iterations;
    public final int maxGaussians;
    public final int shDegree;
    public final QualityTier type;

    public ReconstructionPreset(QualityTier type, double frameRateFps, int inputResolution, int iterations, int maxGaussians, int shDegree) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.frameRateFps = frameRateFps;
        this.inputResolution = inputResolution;
        this.iterations = iterations;
        this.maxGaussians = maxGaussians;
        this.shDegree = shDegree;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReconstructionPreset)) {
            return false;
        }
        ReconstructionPreset reconstructionPreset = (ReconstructionPreset) obj;
        // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
        // so a preset with a NaN frame rate still equals itself.
        return this.type == reconstructionPreset.type && Double.compare(this.frameRateFps, reconstructionPreset.frameRateFps) == 0 && this.inputResolution == reconstructionPreset.inputResolution && this.iterations == reconstructionPreset.iterations && this.maxGaussians == reconstructionPreset.maxGaussians && this.shDegree == reconstructionPreset.shDegree;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: type's hash times 31 is the seed, then frameRateFps,
        // inputResolution, iterations and maxGaussians are folded in with multiplier 31, and
        // shDegree's hash is added last.
        return Integer.hashCode(this.shDegree) + HashCombiner.mixInt(this.maxGaussians, HashCombiner.mixInt(this.iterations, HashCombiner.mixInt(this.inputResolution, HashCombiner.mixDouble(this.frameRateFps, this.type.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReconstructionPreset(type=");
        sb.append(this.type);
        sb.append(", frameRateFps=");
        sb.append(this.frameRateFps);
        sb.append(", inputResolution=");
        sb.append(this.inputResolution);
        sb.append(", iterations=");
        sb.append(this.iterations);
        sb.append(", maxGaussians=");
        sb.append(this.maxGaussians);
        sb.append(", shDegree=");
        // Hands shDegree and the closing parenthesis to HashBuilder.appendIntAndClose and returns
        // its String result.
        return HashBuilder.appendIntAndClose(sb, this.shDegree, ")");
    }
}
