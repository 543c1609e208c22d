/*
 * Describes the strategy chosen for a run: its id, an optional window size, the reasons for the
 * choice and, once they are known, frame and pair counts. A short constructor fills only the
 * leading fields. copy rebuilds an instance with new counts while keeping id, window size and
 * reasons. Both take a bit mask that decides which arguments are replaced by defaults or by source
 * values. Equality handles every nullable field safely.
 */
package pose.pipeline;

import collections.EmptyLists;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PoseStrategy {
    public final StrategyId id;
    /**
     * The five count fields stay null unless set through the full constructor or copy.
     */
    public final Integer originalFrameCount;
    public final Integer pairCount;
    public final Integer poseInputFrameCount;
    public final List reasons;
    public final Integer windowSize;
    public final Integer adjacentPairCount;
    public final Integer loopPairCount;

    public PoseStrategy(StrategyId id, Integer windowSize, List reasons, Integer originalFrameCount, Integer poseInputFrameCount, Integer pairCount, Integer adjacentPairCount, Integer loopPairCount) {
        super();
        this.id = id;
        this.windowSize = windowSize;
        this.reasons = reasons;
        this.originalFrameCount = originalFrameCount;
        this.poseInputFrameCount = poseInputFrameCount;
        this.pairCount = pairCount;
        this.adjacentPairCount = adjacentPairCount;
        this.loopPairCount = loopPairCount;
    }

    public PoseStrategy(StrategyId id, Integer windowSize, List reasons, int defaultsMask) {
        // Bit 2 replaces windowSize with null and bit 4 replaces reasons with an empty list; the
        // counts are always null. For example, mask 6 yields only the id, with a null window and
        // no reasons, whatever was passed in.
        this(id, (defaultsMask & 2) != 0 ? null : windowSize, (defaultsMask & 4) != 0 ? EmptyLists.INSTANCE : reasons, null, null, null, null, null);
    }

    /**
     * id, windowSize and reasons always come from source. For each count, a set bit keeps the
     * source value and a clear bit uses the argument: 8 originalFrameCount, 16
     * poseInputFrameCount, 0x20 pairCount, 0x40 adjacentPairCount, 0x80 loopPairCount. For
     * example, mask 0xE0 with arguments 120 and 60 sets the two frame counts and keeps all three
     * pair counts from source.
     */
    public static PoseStrategy copy(PoseStrategy source, Integer originalFrameCount, Integer poseInputFrameCount, Integer pairCount, Integer adjacentPairCount, Integer loopPairCount, int defaultsMask) {
        StrategyId id = source.id;
        Integer windowSize = source.windowSize;
        List reasons = source.reasons;
        if((defaultsMask & 8) != 0) {
            originalFrameCount = source.originalFrameCount;
        }

        if((defaultsMask & 16) != 0) {
            poseInputFrameCount = source.poseInputFrameCount;
        }

        if((defaultsMask & 0x20) != 0) {
            pairCount = source.pairCount;
        }

        if((defaultsMask & 0x40) != 0) {
            adjacentPairCount = source.adjacentPairCount;
        }

        if((defaultsMask & 0x80) != 0) {
            loopPairCount = source.loopPairCount;
        }

        return new PoseStrategy(id, windowSize, reasons, originalFrameCount, poseInputFrameCount, pairCount, adjacentPairCount, loopPairCount);
    }

    public final StrategyId getId() {
        return this.id;
    }

    public final List getReasons() {
        return this.reasons;
    }

    public final Integer getWindowSize() {
        return this.windowSize;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PoseStrategy)) {
            return false;
        }
        if(this.id != (((PoseStrategy)other).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.windowSize, ((PoseStrategy)other).windowSize)) {
            return false;
        }
        // reasons is compared null-safely here, but hashCode dereferences it, so it must be
        // non-null.
        if(!Intrinsics.areEqual(this.reasons, ((PoseStrategy)other).reasons)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.originalFrameCount, ((PoseStrategy)other).originalFrameCount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.poseInputFrameCount, ((PoseStrategy)other).poseInputFrameCount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pairCount, ((PoseStrategy)other).pairCount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.adjacentPairCount, ((PoseStrategy)other).adjacentPairCount)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.loopPairCount, ((PoseStrategy)other).loopPairCount)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in field order. id and reasons are dereferenced and must be
        // present, while each null Integer adds 0.
        int hash = this.id.hashCode() * 0x1F;
        Integer windowSize = this.windowSize;
        hash = (hash + (windowSize == null ? 0 : windowSize.hashCode())) * 0x1F;
        hash = (this.reasons.hashCode() + hash) * 0x1F;
        Integer originalFrameCount = this.originalFrameCount;
        hash = (hash + (originalFrameCount == null ? 0 : originalFrameCount.hashCode())) * 0x1F;
        Integer poseInputFrameCount = this.poseInputFrameCount;
        hash = (hash + (poseInputFrameCount == null ? 0 : poseInputFrameCount.hashCode())) * 0x1F;
        Integer pairCount = this.pairCount;
        hash = (hash + (pairCount == null ? 0 : pairCount.hashCode())) * 0x1F;
        Integer adjacentPairCount = this.adjacentPairCount;
        hash = (hash + (adjacentPairCount == null ? 0 : adjacentPairCount.hashCode())) * 0x1F;
        Integer loopPairCount = this.loopPairCount;
        return hash + (loopPairCount != null ? loopPairCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PoseStrategy(id=" + this.id + ", windowSize=" + this.windowSize + ", reasons=" + this.reasons + ", originalFrameCount=" + this.originalFrameCount + ", poseInputFrameCount=" + this.poseInputFrameCount + ", pairCount=" + this.pairCount + ", adjacentPairCount=" + this.adjacentPairCount + ", loopPairCount=" + this.loopPairCount + ")";
    }
}
