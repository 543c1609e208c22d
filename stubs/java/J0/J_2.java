// Stand-in for androidx.compose.ui.graphics.ColorKt and friends (J0.J_2): d(long)/c(int) Color(argb) as
// the packed sRGB color long, v lerp, w luminance, s/t StrokeCap/StrokeJoin equality, a RectangleShape.
package J0;

public class J_2 {
    public static final F2.g_2 a = new F2.g_2() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    /** Color(argb long): ARGB in the high 32 bits, the sRGB color space id (0) in the low bits. */
    public static long d(long argb) {
        return argb << 32;
    }

    public static long c(int argb) {
        return d(argb & 0xFFFFFFFFL);
    }

    static float channel(long color, int shift) {
        return (color >>> 32 + shift & 0xFF) / 255f;
    }

    /** lerp(start, stop, fraction) per channel. */
    public static long v(long start, long stop, float fraction) {
        long argb = 0;
        for (int shift = 24; shift >= 0; shift -= 8) {
            float c = channel(start, shift) + (channel(stop, shift) - channel(start, shift)) * fraction;
            argb |= (long) Math.round(Math.max(0f, Math.min(1f, c)) * 255) << shift;
        }
        return d(argb);
    }

    /** luminance(): relative luminance of the sRGB color. */
    public static float w(long color) {
        double[] lin = new double[3];
        for (int i = 0; i < 3; i++) {
            double c = channel(color, 16 - 8 * i);
            lin[i] = c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
        }
        return (float) (0.2126 * lin[0] + 0.7152 * lin[1] + 0.0722 * lin[2]);
    }

    public static boolean s(int a, int b) {
        return a == b;
    }

    public static boolean t(int a, int b) {
        return a == b;
    }
}
