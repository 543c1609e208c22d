// Stand-in for a Material3 shape value under the invented name shape.ShapeValues: rounded is a
// RoundedCornerShape(12.dp) (the medium shape).
package shape;

public final class ShapeValues {
    public static final g0.d_2 rounded = g0.e_2.a(12);
}
