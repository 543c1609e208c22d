// Stand-in for androidx.compose.ui.geometry.Offset under the alias name geometry.Point (an I0.c_2): packed is
// its x and y floats packed in a long (x high); x and y read them.
package geometry;

public final class Point extends I0.c_2 {
    public final long packed;

    public Point(long packed) {
        super(packed);
        this.packed = packed;
    }

    public static float x(long packed) {
        return I0.c_2.e(packed);
    }

    public static float y(long packed) {
        return I0.c_2.f(packed);
    }
}
