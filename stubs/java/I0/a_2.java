// Stand-in for androidx.compose.ui.geometry.CornerRadius (I0.a_2): x and y radii packed in a long; b x,
// c y.
package I0;

public final class a_2 {
    public static float b(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float c(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
