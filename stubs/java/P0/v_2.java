// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo (obfuscated P0.v_2).
package P0;

/**
 * Unlike Compose's data class, equals and hashCode are not overridden here, so equality is
 * identity.
 */
public final class v_2 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public v_2(float dx1, float dy1, float dx2, float dy2) {
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }
}
