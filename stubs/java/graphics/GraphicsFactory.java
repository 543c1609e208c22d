// Stand-in for androidx.compose.ui.graphics.ColorKt under the invented name graphics.GraphicsFactory:
// color is Color(argb), RECTANGLE_SHAPE RectangleShape.
package graphics;

public final class GraphicsFactory {
    public static final F2.g_2 RECTANGLE_SHAPE = J0.J_2.a;

    public static long color(long argb) {
        return J0.J_2.d(argb);
    }
}
