// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (b0.u_2): kept arrangement and
// alignment; measuring shows nothing.
package b0;

public final class u_2 implements Z0.F_2, measure.MeasurePolicy, measure.LayoutPolicy, app.layout.MeasurePolicy, layout.ColumnPolicy, layout.ColumnMeasurePolicy, layouts.ColumnPolicy {
    public final Object arrangement, alignment;

    public u_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
