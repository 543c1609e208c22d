// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape(dp) under the invented name
// shape.CornerShapes: rounded is g0.e_2.a.
package shape;

public final class CornerShapes {
    public static RoundedShape rounded(float size) {
        return g0.e_2.a(size);
    }
}
