// Stand-in for androidx.collection.internal.ContainerHelpers (obfuscated T.a_2): b is binarySearch
// over the first size keys (~insertion point when absent).
package T;

public final class a_2 {
    private a_2() {
    }

    public static int b(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long value = keys[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
