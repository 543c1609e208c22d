// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (g0.e_2): a is CircleShape, a(dp)
// RoundedCornerShape(size) with the same size on every corner.
package g0;

public final class e_2 {
    public static final d_2 a = a(Float.POSITIVE_INFINITY);

    public static d_2 a(float size) {
        b_2 corner = new b_2(size);
        return new d_2(corner, corner, corner, corner);
    }
}
