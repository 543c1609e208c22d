// Stand-in for androidx.compose.foundation.layout.BoxKt under the alias name layout.Boxes: the Box measure
// policy, handed on to b0.o_2.e.
package layout;

public final class Boxes {
    public static b0.BoxMeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }
}
