// Stand-in for androidx.compose.ui.geometry.Rect under the alias name geometry.Bounds: left, top, right,
// bottom, width() and height(); I0.d_2 (the same Rect under its obfuscated name) extends it.
package geometry;

public class Bounds {
    public final float left, top, right, bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float width() {
        return right - left;
    }

    public final float height() {
        return bottom - top;
    }
}
