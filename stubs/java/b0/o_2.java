// Stand-in for androidx.compose.foundation.layout.BoxKt (b0.o_2): e is maybeCachedBoxMeasurePolicy, a is
// Box(modifier) without content (a layout node carrying the modifier, so a clickable Box can be tapped).
package b0;

public final class o_2 {
    public static BoxMeasurePolicy e(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(Object modifier, Object composer, int changed) {
        Layouts.leaf((runtime.Composer) composer, modifier);
    }
}
