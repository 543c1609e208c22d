// Stand-in for androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo (obfuscated P0.x_2).
package P0;

/**
 * Unlike Compose's data class, equality here is identity, not field by field.
 */
public final class x_2 {
    public final float dx;
    public final float dy;

    public x_2(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
