// Stand-in for androidx.compose.ui.graphics.Color under the invented name graphics.Colors: BLACK, WHITE,
// fromArgb(long) and fromArgbInt(int) are J0.u_2's constants and J0.J_2.d/c.
package graphics;

public class Colors {
    public static final long BLACK = J0.u_2.b, WHITE = J0.u_2.c;

    public static long fromArgb(long argb) {
        return J0.J_2.d(argb);
    }

    public static long fromArgbInt(int argb) {
        return J0.J_2.c(argb);
    }
}
