// Stand-in for androidx.compose.ui.geometry.Offset(x, y) under the invented name uikit.Points: pack is
// V2.H0_2.a.
package uikit;

public final class Points {
    public static long pack(float x, float y) {
        return V2.H0_2.a(x, y);
    }
}
