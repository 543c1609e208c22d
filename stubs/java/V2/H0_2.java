// Stand-in for androidx.compose.ui.geometry.OffsetKt (V2.H0_2): a(x, y) is Offset(x, y) packed.
package V2;

public final class H0_2 {
    public static long a(float x, float y) {
        return I0.c_2.pack(x, y);
    }
}
