/*
 * Immutable bundle of six tuning values: training steps, a Gaussian cap, the image input
 * resolution as text, the video frame rate, an input frame cap and the SH degree. The class only
 * stores and compares them and checks no ranges. Equality, hashing and toString each cover all six
 * fields in declaration order.
 */
package app.ui.model;

import support.HashBuilder;
import app.util.hash.HashCombiner;

public final class UiAdvancedParams {
    public final int trainingSteps;
    public final int maxGaussians;
    public final String imageInputResolution;
    public final float videoFrameFps;
    public final int maxInputFrames;
    public final int shDegree;

    public UiAdvancedParams(int trainingSteps, int maxGaussians, String imageInputResolution, float videoFrameFps, int maxInputFrames, int shDegree) {
        this.trainingSteps = trainingSteps;
        this.maxGaussians = maxGaussians;
        this.imageInputResolution = imageInputResolution;
        this.videoFrameFps = videoFrameFps;
        this.maxInputFrames = maxInputFrames;
        this.shDegree = shDegree;
    }

    /**
     * Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
     * keeps equals consistent with the bit-based float hash.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiAdvancedParams)) {
            return false;
        }
        UiAdvancedParams uiAdvancedParams = (UiAdvancedParams) obj;
        return this.trainingSteps == uiAdvancedParams.trainingSteps && this.maxGaussians == uiAdvancedParams.maxGaussians && this.imageInputResolution.equals(uiAdvancedParams.imageInputResolution) && Float.compare(this.videoFrameFps, uiAdvancedParams.videoFrameFps) == 0 && this.maxInputFrames == uiAdvancedParams.maxInputFrames && this.shDegree == uiAdvancedParams.shDegree;
    }

    /**
     * Folds the fields in declaration order. Each step multiplies the running value by 31 before
     * adding the next field's hash, and shDegree is added last with no further multiply.
     */
    public final int hashCode() {
        return Integer.hashCode(this.shDegree) + HashCombiner.addIntHash(this.maxInputFrames, HashCombiner.addFloatHash(this.videoFrameFps, HashBuilder.addStringHash(HashCombiner.addIntHash(this.maxGaussians, Integer.hashCode(this.trainingSteps) * 31, 31), 31, this.imageInputResolution), 31), 31);
    }

    /**
     * Lists all six fields in declaration order. HashBuilder.closeWithInt is given the shDegree
     * value and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiAdvancedParams(trainingSteps=");
        sb.append(this.trainingSteps);
        sb.append(", maxGaussians=");
        sb.append(this.maxGaussians);
        sb.append(", imageInputResolution=");
        sb.append(this.imageInputResolution);
        sb.append(", videoFrameFps=");
        sb.append(this.videoFrameFps);
        sb.append(", maxInputFrames=");
        sb.append(this.maxInputFrames);
        sb.append(", shDegree=");
        return HashBuilder.closeWithInt(sb, this.shDegree, ")");
    }
}
