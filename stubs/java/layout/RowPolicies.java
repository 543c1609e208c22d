// Stand-in for androidx.compose.foundation.layout.RowKt under the alias name layout.RowPolicies:
// rowPolicy hands on to b0.S_2.
package layout;

public final class RowPolicies {
    public static b0.T_2 rowPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return b0.S_2.a(arrangement, alignment, composer, changed);
    }
}
