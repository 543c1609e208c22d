// Stand-in for androidx.compose.ui.geometry.SizeKt (V2.K0_2): a(width, height) is Size(width, height) packed.
package V2;

public final class K0_2 {
    public static long a(float width, float height) {
        return I0.c_2.pack(width, height);
    }
}
