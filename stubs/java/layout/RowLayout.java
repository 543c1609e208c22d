// Stand-in for androidx.compose.foundation.layout.RowKt under the alias name layout.RowLayout:
// rowMeasurePolicy hands on to b0.S_2.
package layout;

public final class RowLayout {
    public static b0.T_2 rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return b0.S_2.a(arrangement, alignment, composer, changed);
    }

    public static b0.T_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return b0.S_2.a(arrangement, alignment, composer, changed);
    }
}
