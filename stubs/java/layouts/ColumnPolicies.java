// Stand-in for androidx.compose.foundation.layout.ColumnKt under the alias name layouts.ColumnPolicies:
// columnPolicy hands on to b0.s_2.
package layouts;

public final class ColumnPolicies {
    public static b0.u_2 columnPolicy(Object arrangement, Object alignment, Object composer, int changed) {
        return b0.s_2.a(arrangement, alignment, composer, changed);
    }
}
