// Stand-in for androidx.compose.ui.graphics.vector.PathNode.VerticalTo (obfuscated P0.z_2).
package P0;

public final class z_2 {
    public final float y;

    public z_2(float y) {
        this.y = y;
    }
}
