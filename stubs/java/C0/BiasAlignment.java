// Stand-in for androidx.compose.ui.BiasAlignment (with its Horizontal and Vertical forms): an alignment
// given by its horizontal and vertical bias (-1 start/top, 0 center, 1 end/bottom). It only positions
// children while measuring, so nothing visible; every Alignment alias is an interface it implements.
package C0;

public final class BiasAlignment implements g_2, e_2, f_2, c_2, app.flow.Alignment, app.flow.HorizontalAlignment,
        ui.BoxAlign, ui.VerticalAlign, ui.HorizontalAlignment, ui.VerticalAlignment {
    public final float horizontal, vertical;

    public BiasAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public String toString() {
        return "Alignment(" + horizontal + ", " + vertical + ")";
    }
}
