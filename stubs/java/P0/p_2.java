// Stand-in for androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo (obfuscated P0.p_2).
package P0;

public final class p_2 {
    public final float x;
    public final float y;

    public p_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
