// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo (obfuscated P0.s_2).
package P0;

public final class s_2 {
    public final float dx;

    public s_2(float dx) {
        this.dx = dx;
    }
}
