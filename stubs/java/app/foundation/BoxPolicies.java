// Stand-in for androidx.compose.foundation.layout.BoxKt under the alias name app.foundation.BoxPolicies: the
// Box measure policy, handed on to b0.o_2.e.
package app.foundation;

public final class BoxPolicies {
    public static b0.BoxMeasurePolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }

    public static b0.BoxMeasurePolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return b0.o_2.e(alignment, propagateMinConstraints);
    }
}
