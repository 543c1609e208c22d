// Stand-in for androidx.compose.ui.graphics.ColorKt under the invented name graphics.GraphicsValues:
// color is Color(argb), rectangleShape RectangleShape.
package graphics;

public final class GraphicsValues {
    public static final F2.g_2 rectangleShape = J0.J_2.a;

    public static long color(long argb) {
        return J0.J_2.d(argb);
    }
}
