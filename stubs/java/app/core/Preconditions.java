// Stand-in for the shaded Guava Preconditions of ML Kit (invented name app.core.Preconditions): index and
// state checks, handing on to Guava's Preconditions and java.util.Objects.
package app.core;

public final class Preconditions {
    public static int checkElementIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        com.google.common.base.Preconditions.checkPositionIndexes(start, end, size);
    }

    public static int checkFromToIndex(int from, int to, int size) {
        return java.util.Objects.checkFromToIndex(from, to, size);
    }

    public static void checkState(String message, boolean expression) {
        com.google.common.base.Preconditions.checkState(expression, message);
    }

    /** Guava's badPositionIndex message. */
    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return String.format("%s (%s) must not be negative", desc, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
}
