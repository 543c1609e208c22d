// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the invented name shape.Shapes:
// rounded(dp), roundedPercent(percent) and roundedCorner(size) are g0.e_2.a.
package shape;

public class Shapes {
    public static g0.d_2 rounded(float size) {
        return g0.e_2.a(size);
    }

    public static g0.d_2 roundedPercent(int percent) {
        return g0.e_2.a(percent);
    }

    public static g0.d_2 roundedCorner(float size) {
        return g0.e_2.a(size);
    }
}
