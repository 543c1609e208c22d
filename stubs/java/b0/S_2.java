// Stand-in for androidx.compose.foundation.layout.RowKt (b0.S_2): a is rowMeasurePolicy.
package b0;

public final class S_2 {
    public static T_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new T_2(arrangement, alignment);
    }
}
