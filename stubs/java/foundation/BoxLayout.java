// Stand-in for androidx.compose.foundation.layout.BoxKt under the alias name foundation.BoxLayout: the Box measure
// policy, handed on to b0.o_2.e.
package foundation;

public final class BoxLayout {
    public static b0.BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }

    public static b0.BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }
}
