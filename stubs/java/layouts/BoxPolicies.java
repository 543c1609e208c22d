// Stand-in for androidx.compose.foundation.layout.BoxKt under the alias name layouts.BoxPolicies: the Box measure
// policy, handed on to b0.o_2.e.
package layouts;

public final class BoxPolicies {
    public static b0.BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }
}
