// Stand-in for androidx.compose.ui.graphics.Color's companion and helpers (J0.u_2): b Black, c White,
// f Transparent, g Unspecified (16), h BlendMode.SrcIn; b(alpha, color) is Color.copy(alpha).
package J0;

public class u_2 {
    public static final long b = J_2.d(0xFF000000L), c = J_2.d(0xFFFFFFFFL), f = 0L, g = 16L;
    public static final int h = 5;

    public static long b(float alpha, long color) {
        return color & 0x00FFFFFFFFFFFFFFL | (long) Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) << 56;
    }
}
