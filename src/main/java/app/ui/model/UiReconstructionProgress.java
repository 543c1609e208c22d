/*
 * Immutable snapshot of a reconstruction run for display. It holds an int percent, a hint line, a
 * list of stage entries, and texts for CPU, FPS, memory, remaining time and status. Everything is
 * stored as passed, and the percent is not range-checked. Equality, hashing and the text form
 * cover all eight fields in declaration order.
 */
package app.ui.model;

import support.HashBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UiReconstructionProgress {
    public final int percent;
    public final String foregroundHint;
    public final List stages;
    public final String cpuText;
    public final String fpsText;
    public final String memoryText;
    public final String remainingTimeText;
    public final String statusText;

    /**
     * Only five of the strings are checked here. Callers must still pass non-null stages and
     * statusText, because hashCode calls hashCode on both.
     */
    public UiReconstructionProgress(int percent, String foregroundHint, List stages, String cpuText, String fpsText, String memoryText, String remainingTimeText, String statusText) {
        Intrinsics.checkNotNullParameter(foregroundHint, "foregroundHint");
        Intrinsics.checkNotNullParameter(cpuText, "cpuText");
        Intrinsics.checkNotNullParameter(fpsText, "fpsText");
        Intrinsics.checkNotNullParameter(memoryText, "memoryText");
        Intrinsics.checkNotNullParameter(remainingTimeText, "remainingTimeText");
        this.percent = percent;
        this.foregroundHint = foregroundHint;
        this.stages = stages;
        this.cpuText = cpuText;
        this.fpsText = fpsText;
        this.memoryText = memoryText;
        this.remainingTimeText = remainingTimeText;
        this.statusText = statusText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiReconstructionProgress)) {
            return false;
        }
        UiReconstructionProgress uiReconstructionProgress = (UiReconstructionProgress) obj;
        // stages is compared through the list's own equals, so two snapshots whose stage items are
        // equal and in the same order compare equal.
        return this.percent == uiReconstructionProgress.percent && Intrinsics.areEqual(this.foregroundHint, uiReconstructionProgress.foregroundHint) && Intrinsics.areEqual(this.stages, uiReconstructionProgress.stages) && Intrinsics.areEqual(this.cpuText, uiReconstructionProgress.cpuText) && Intrinsics.areEqual(this.fpsText, uiReconstructionProgress.fpsText) && Intrinsics.areEqual(this.memoryText, uiReconstructionProgress.memoryText) && Intrinsics.areEqual(this.remainingTimeText, uiReconstructionProgress.remainingTimeText) && Intrinsics.areEqual(this.statusText, uiReconstructionProgress.statusText);
    }

    /**
     * Starts from percent and folds in foregroundHint, then the list hash, then the four metric
     * texts. statusText is added last with no trailing multiply.
     */
    public final int hashCode() {
        return this.statusText.hashCode() + HashBuilder.addStringHash(HashBuilder.addStringHash(HashBuilder.addStringHash(HashBuilder.addStringHash((this.stages.hashCode() + HashBuilder.addStringHash(Integer.hashCode(this.percent) * 31, 31, this.foregroundHint)) * 31, 31, this.cpuText), 31, this.fpsText), 31, this.memoryText), 31, this.remainingTimeText);
    }

    /**
     * Builds the text by hand. The stages list is printed through its own toString, which renders
     * each stage entry in order.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiReconstructionProgress(percent=");
        sb.append(this.percent);
        sb.append(", foregroundHint=");
        sb.append(this.foregroundHint);
        sb.append(", stages=");
        sb.append(this.stages);
        sb.append(", cpuText=");
        sb.append(this.cpuText);
        sb.append(", fpsText=");
        sb.append(this.fpsText);
        sb.append(", memoryText=");
        sb.append(this.memoryText);
        sb.append(", remainingTimeText=");
        sb.append(this.remainingTimeText);
        sb.append(", statusText=");
        sb.append(this.statusText);
        sb.append(")");
        return sb.toString();
    }
}
