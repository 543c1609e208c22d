// Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (b0.v_2): a is the instance, b
// Modifier.weight(1f) within a column.
package b0;

public class v_2 {
    public static final v_2 a = new v_2();

    public static C0.Chain b(Object modifier) {
        return C0.Element.on(modifier, "weight", 1f);
    }
}
