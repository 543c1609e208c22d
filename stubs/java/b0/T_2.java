// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (b0.T_2): kept arrangement and
// alignment; measuring shows nothing.
package b0;

public final class T_2 implements Z0.F_2, measure.MeasurePolicy, measure.LayoutPolicy, app.layout.MeasurePolicy, layout.RowPolicy, layout.RowMeasurePolicy {
    public final Object arrangement, alignment;

    public T_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
