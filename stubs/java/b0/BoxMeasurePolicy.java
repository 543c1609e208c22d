// Stand-in for androidx.compose.foundation.layout.BoxMeasurePolicy: kept alignment; measuring shows nothing.
package b0;

/**
 * Only keeps its arguments; Compose's BoxMeasurePolicy measures and places children.
 */
public final class BoxMeasurePolicy implements Z0.F_2, measure.MeasurePolicy, measure.LayoutPolicy, app.layout.MeasurePolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
