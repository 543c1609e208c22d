// Stand-in for androidx.compose.foundation.layout.BoxKt under the alias name app.layout.BoxLayout: the Box measure
// policy, handed on to b0.o_2.e.
package app.layout;

public final class BoxLayout {
    public static b0.BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }

    public static b0.BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }

    public static b0.BoxMeasurePolicy rememberBox(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }
}
