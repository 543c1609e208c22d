/*
 * Returns an offset for value against start and end, with the two range tests run in opposite
 * order when reversed. Example with start 2, end 10, not reversed: 5 gives 3 and 1 gives 1, since
 * 8 > 1. When start >= end the result is 0 if reversed, else end - start.
 */
package app.core;

public abstract class RangeMath {
    public static final int clampScrollDelta(int value, int start, int end, boolean reversed) {
        if (start < end) {
            if (!reversed ? start <= value : end - start > value) {
                return reversed ? value : value - start;
            }
            if (reversed ? start <= value : end - start > value) {
                return reversed ? value - start : value;
            }
            if (!reversed) {
                return 0;
            }
        } else if (reversed) {
            return 0;
        }
        return end - start;
    }
}
