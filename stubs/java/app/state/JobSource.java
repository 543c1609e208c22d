// Stand-in for androidx.compose.runtime.snapshots.SnapshotIdSet (invented name app.state.JobSource): an
// immutable set of snapshot ids as two 64-bit words above lowerBound plus a sorted array of ids below it.
package app.state;

import java.util.Arrays;

public final class JobSource {
    public static final JobSource EMPTY = new JobSource(0L, 0L, 0, null);

    public final long upperSet;
    public final long lowerSet;
    public final int lowerBound;
    public final int[] belowBound;

    /**
     * This constructor is public here, while the constructor of Compose's SnapshotIdSet is private
     * and its sets are built only through its own operations.
     */
    public JobSource(long upperSet, long lowerSet, int lowerBound, int[] belowBound) {
        this.upperSet = upperSet;
        this.lowerSet = lowerSet;
        this.lowerBound = lowerBound;
        this.belowBound = belowBound;
    }

    public boolean get(int id) {
        int offset = id - lowerBound;
        if (offset >= 0 && offset < 64) {
            return ((1L << offset) & lowerSet) != 0L;
        } else if (offset >= 64 && offset < 128) {
            return ((1L << (offset - 64)) & upperSet) != 0L;
        } else if (offset > 0) {
            return false;
        }
        return belowBound != null && Arrays.binarySearch(belowBound, id) >= 0;
    }

    /** This set without id (the same set when id is not in it). */
    public JobSource clear(int id) {
        int offset = id - lowerBound;
        if (offset >= 0 && offset < 64) {
            long mask = 1L << offset;
            if ((lowerSet & mask) != 0L) {
                return new JobSource(upperSet, lowerSet & ~mask, lowerBound, belowBound);
            }
        } else if (offset >= 64 && offset < 128) {
            long mask = 1L << (offset - 64);
            if ((upperSet & mask) != 0L) {
                return new JobSource(upperSet & ~mask, lowerSet, lowerBound, belowBound);
            }
        } else if (offset < 0 && belowBound != null) {
            int location = Arrays.binarySearch(belowBound, id);
            if (location >= 0) {
                int newSize = belowBound.length - 1;
                if (newSize == 0) {
                    return new JobSource(upperSet, lowerSet, lowerBound, null);
                }
                int[] newBelow = new int[newSize];
                System.arraycopy(belowBound, 0, newBelow, 0, location);
                System.arraycopy(belowBound, location + 1, newBelow, location, newSize - location);
                return new JobSource(upperSet, lowerSet, lowerBound, newBelow);
            }
        }
        return this;
    }
}
