// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape(dp) under the invented name
// shapes.RoundedShapes: rounded is g0.e_2.a.
package shapes;

public final class RoundedShapes {
    public static g0.d_2 rounded(float size) {
        return g0.e_2.a(size);
    }
}
