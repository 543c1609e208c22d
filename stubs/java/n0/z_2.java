// Stand-in for androidx.compose.material3.ColorSchemeKt (n0.z_2): a is LocalColorScheme, e is
// lightColorScheme(...) with the given leading colors and the Material baseline for the others.
package n0;

public class z_2 {
    /** The Material3 baseline light scheme, in ColorScheme constructor order. */
    static final long[] BASELINE = {
        0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL, 0xFFE8DEF8L,
        0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFFFFBFEL,
        0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L, 0xFF313033L, 0xFFF4EFF4L, 0xFFB3261EL};

    public static final q0.M0_2 a = new q0.M0_2(() -> e(new long[0]));

    public static x_2 e(long c0, long c1, long c2, long c3, long c4, long c5, long c6, long c7, long c8, long c9,
            long c10, long c11, long c12, long c13, long c14, long c15, long c16, int defaults) {
        return e(new long[] {c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16});
    }

    static x_2 e(long[] given) {
        long[] colors = new long[BASELINE.length];
        for (int i = 0; i < colors.length; i++) colors[i] = i < given.length ? given[i] : J0.J_2.d(BASELINE[i]);
        return new app.geometry.x_2(colors);
    }
}
