// Stand-in for androidx.compose.material3.ColorScheme (n0.x_2): the theme colors as packed Color longs
// (a primary, b onPrimary, n background, p surface, r surfaceVariant, s onSurfaceVariant, w error).
// app.geometry.x_2 is the instance class; PoseSet and app.geometry.ColorScheme are its alias types.
package n0;

public class x_2 implements app.geometry.PoseSet, app.geometry.ColorScheme {
    public final long a, b, n, p, r, s, w;

    /** colors: the scheme's roles in ColorScheme constructor order (primary first). */
    public x_2(long[] colors) {
        a = colors[0];
        b = colors[1];
        n = colors[13];
        p = colors[15];
        r = colors[17];
        s = colors[18];
        w = colors[22];
    }
}
