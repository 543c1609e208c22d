// Stand-in for androidx.compose.ui.geometry.Rect (I0.d_2): left a, top b, right c, bottom d; c() width,
// b() height. The instance class of the Rect alias geometry.Bounds (which names the same edges).
package I0;

public class d_2 extends geometry.Bounds {
    public final float a, b, c, d;

    public d_2(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        a = left;
        b = top;
        c = right;
        d = bottom;
    }

    public float c() {
        return c - a;
    }

    public float b() {
        return d - b;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof d_2)) return false;
        d_2 r = (d_2) o;
        return r.a == a && r.b == b && r.c == c && r.d == d;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {a, b, c, d});
    }

    @Override
    public String toString() {
        return "Rect(" + a + ", " + b + ", " + c + ", " + d + ")";
    }
}
