// Stand-in for androidx.compose.foundation.layout.ColumnKt (b0.s_2): a is columnMeasurePolicy.
package b0;

public final class s_2 {
    public static u_2 a(Object arrangement, Object alignment, Object composer, int changed) {
        return new u_2(arrangement, alignment);
    }
}
