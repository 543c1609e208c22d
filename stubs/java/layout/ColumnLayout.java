// Stand-in for androidx.compose.foundation.layout.ColumnKt under the alias name layout.ColumnLayout:
// columnMeasurePolicy hands on to b0.s_2.
package layout;

public final class ColumnLayout {
    public static b0.u_2 columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return b0.s_2.a(arrangement, alignment, composer, changed);
    }

    public static b0.u_2 measurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return b0.s_2.a(arrangement, alignment, composer, changed);
    }
}
