// Stand-in for androidx.compose.ui.graphics.vector.PathNode.HorizontalTo (obfuscated P0.k_2).
package P0;

public final class k_2 {
    public final float x;

    public k_2(float x) {
        this.x = x;
    }
}
