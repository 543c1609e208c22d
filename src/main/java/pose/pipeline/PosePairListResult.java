/*
 * An immutable result of writing an image-pair list: the file holding the pairs plus three counts,
 * namely adjacent pairs, loop pairs and the total. Equality compares the file and all three
 * counts. The hash combines them with multiplier 31 in declaration order.
 */
package pose.pipeline;

import app.util.hash.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class PosePairListResult {
    public final int adjacentPairCount;
    public final int loopPairCount;
    /**
     * equals compares this with Intrinsics.areEqual, but hashCode calls pairFile.hashCode()
     * directly, so hashing needs a non-null file.
     */
    public final File pairFile;
    public final int totalPairCount;

    public PosePairListResult(File pairFile, int adjacentPairCount, int loopPairCount, int totalPairCount) {
        super();
        this.pairFile = pairFile;
        this.adjacentPairCount = adjacentPairCount;
        this.loopPairCount = loopPairCount;
        this.totalPairCount = totalPairCount;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PosePairListResult)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.pairFile, ((PosePairListResult)other).pairFile)) {
            return false;
        }
        if(this.adjacentPairCount != (((PosePairListResult)other).adjacentPairCount)) {
            return false;
        }
        if(this.loopPairCount != (((PosePairListResult)other).loopPairCount)) {
            return false;
        }
        return this.totalPairCount == (((PosePairListResult)other).totalPairCount);
    }

    @Override
    public int hashCode() {
        // The calls are nested so the file hash is multiplied by 31 first, then the adjacent and
        // loop counts are folded in. The total is added last, without a further multiplication.
        return Integer.hashCode(this.totalPairCount) + HashCombiner.addInt(this.loopPairCount, HashCombiner.addInt(this.adjacentPairCount, this.pairFile.hashCode() * 0x1F, 0x1F), 0x1F);
    }

    @Override
    public String toString() {
        return "PosePairListResult(pairFile=" + this.pairFile + ", adjacentPairCount=" + this.adjacentPairCount + ", loopPairCount=" + this.loopPairCount + ", totalPairCount=" + this.totalPairCount + ")";
    }
}
