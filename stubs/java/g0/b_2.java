// Stand-in for androidx.compose.foundation.shape.DpCornerSize (g0.b_2): one corner's size in dp.
package g0;

public final class b_2 {
    public final float size;

    public b_2(float size) {
        this.size = size;
    }
}
