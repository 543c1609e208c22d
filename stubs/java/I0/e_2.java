// Stand-in for androidx.compose.ui.geometry.RoundRect (I0.e_2): its bounds and the packed corner radii
// e topLeft, f topRight, g bottomRight, h bottomLeft.
package I0;

public final class e_2 {
    public final float a, b, c, d;
    public final long e, f, g, h;

    public e_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        a = left;
        b = top;
        c = right;
        d = bottom;
        e = topLeft;
        f = topRight;
        g = bottomRight;
        h = bottomLeft;
    }
}
