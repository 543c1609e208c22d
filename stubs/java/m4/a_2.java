// Stand-in for kotlin.math.MathKt (obfuscated name m4.a_2): roundToInt/roundToLong, handed on to MathKt; the invented Rounding/Indexes aliases extend it.
package m4;

import kotlin.math.MathKt;

public class a_2 {
    /** roundToInt(double). */
    public static int a(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
