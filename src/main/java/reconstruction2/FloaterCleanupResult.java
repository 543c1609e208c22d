/*
 * Holds the outcome of a floater cleanup pass over a vertex set: the counts before, after and
 * removed, plus whether the pass was skipped and why. describe() turns these into one log line
 * with a derived keep ratio. equals, hashCode and toString treat all five fields as the value.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import support.HashBuilder;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class FloaterCleanupResult {
    public final int originalVertexCount;
    public final int cleanedVertexCount;
    public final int removedVertexCount;
    public final boolean skipped;
    public final String skipReason;

    public FloaterCleanupResult(int originalVertexCount, int cleanedVertexCount, int removedVertexCount, boolean skipped, String skipReason) {
        this.originalVertexCount = originalVertexCount;
        this.cleanedVertexCount = cleanedVertexCount;
        this.removedVertexCount = removedVertexCount;
        this.skipped = skipped;
        this.skipReason = skipReason;
    }

    public final String describe() {
        double keepRatio;
        // An empty input (original count 0) reports a ratio of 0 instead of dividing by zero.
        if (this.originalVertexCount == 0) {
            keepRatio = 0.0d;
        } else {
            // Example: 1000 original and 850 cleaned vertices give 0.85, which is printed as
            // 0.8500.
            keepRatio = ((double) this.cleanedVertexCount) / ((double) this.originalVertexCount);
        }
        Object[] argsCopy = {Double.valueOf(keepRatio)};
        // Finite ratios get four decimals under Locale.US, so the decimal mark is a dot whatever
        // the device locale is; non-finite values fall back to String.valueOf.
        String keepRatioText = (Double.isInfinite(keepRatio) || Double.isNaN(keepRatio))
                ? String.valueOf(keepRatio)
                : String.format(Locale.US, "%.4f", Arrays.copyOf(argsCopy, argsCopy.length));
        String reason = this.skipReason;
        // A null reason prints as an empty value after skipReason= rather than as the word null.
        if (reason == null) {
            reason = "";
        }
        StringBuilder sb = new StringBuilder();
        // Fields are written as space-separated key=value pairs after the fixed
        // pipeline_floater_cleanup tag.
        sb.append("pipeline_floater_cleanup").append(" originalVertices=").append(this.originalVertexCount).append(" cleanedVertices=").append(this.cleanedVertexCount).append(" removedVertices=");
        HashBuilder.appendFields(sb, this.removedVertexCount, " keepRatio=", keepRatioText, " skipped=");
        sb.append(this.skipped).append(" skipReason=").append(reason);

        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloaterCleanupResult)) {
            return false;
        }
        FloaterCleanupResult that = (FloaterCleanupResult) other;
        if (this.originalVertexCount != that.originalVertexCount) {
            return false;
        }
        if (this.cleanedVertexCount != that.cleanedVertexCount) {
            return false;
        }
        if (this.removedVertexCount != that.removedVertexCount) {
            return false;
        }
        if (this.skipped != that.skipped) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null reasons count as equal.
        if (!Intrinsics.areEqual(this.skipReason, that.skipReason)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.originalVertexCount);
        result = HashCombiner.combineInt(this.cleanedVertexCount, result * 31, 31);
        result = HashCombiner.combineInt(this.removedVertexCount, result, 31);
        result = HashCombiner.combineBoolean(result, 31, this.skipped);
        String reason = this.skipReason;
        // A null reason adds 0 to the hash, in line with equals treating two null reasons as
        // equal.
        return result + (reason == null ? 0 : reason.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The toString label has a SceneResult prefix that the class name lacks.
        sb.append("SceneResultFloaterCleanupResult(originalVertexCount=").append(this.originalVertexCount);
        sb.append(", cleanedVertexCount=").append(this.cleanedVertexCount);
        sb.append(", removedVertexCount=").append(this.removedVertexCount);
        sb.append(", skipped=").append(this.skipped);
        sb.append(", skipReason=");

        return HashCombiner.finishString(sb, this.skipReason, ")");
    }
}
