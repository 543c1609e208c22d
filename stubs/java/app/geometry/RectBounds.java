// Stand-in for androidx.compose.ui.geometry.Rect under the invented name app.geometry.RectBounds: a thin
// subclass of I0.d_2.
package app.geometry;

public class RectBounds extends I0.d_2 {
    public RectBounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
