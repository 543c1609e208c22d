// Stand-in for kotlin.ranges.RangesKt (obfuscated name W2.K_2): coerceIn/coerceAtLeast/coerceAtMost/until, handed on to RangesKt; the invented MathUtils/Ranges aliases extend it.
package W2;

import kotlin.ranges.RangesKt;

public class K_2 {
    /** coerceIn(int). */
    public static int f(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(double). */
    public static double d(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(float). */
    public static float e(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtLeast(long). */
    public static long b(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    /** until(). */
    public static p4.b_2 j(int from, int to) {
        return until(from, to);
    }

    public static ranges.IntRange until(int from, int to) {
        kotlin.ranges.IntRange range = RangesKt.until(from, to);
        return new ranges.IntRange(range.getFirst(), range.getLast());
    }

    public static ranges.IntRange range(int from, int to) {
        return until(from, to);
    }

    public static int coerceIn(int value, int min, int max) {
        return f(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return d(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return e(value, min, max);
    }

    public static int clamp(int value, int min, int max) {
        return f(value, min, max);
    }

    public static float clamp(float value, float min, float max) {
        return e(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return f(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return e(value, min, max);
    }

    public static int coerceInt(int value, int min, int max) {
        return f(value, min, max);
    }

    public static double coerceDouble(double value, double min, double max) {
        return d(value, min, max);
    }

    public static long coerceAtLeast(long value, long min) {
        return b(value, min);
    }

    public static long atLeast(long value, long min) {
        return b(value, min);
    }

    public static float coerceAtMost(float value, float max) {
        return RangesKt.coerceAtMost(value, max);
    }
}
