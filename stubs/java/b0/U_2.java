// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (b0.U_2): b is the instance, a
// Modifier.weight(1f) within a row.
package b0;

public class U_2 {
    public static final U_2 b = new U_2();

    public static C0.Chain a(Object modifier) {
        return C0.Element.on(modifier, "weight", 1f);
    }
}
