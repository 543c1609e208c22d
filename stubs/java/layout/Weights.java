// Stand-in for androidx.compose.foundation.layout.RowScope/ColumnScope.weight(1f) under the alias name
// layout.Weights: hands on to b0.U_2.
package layout;

public final class Weights {
    public static C0.Chain weighted(Object modifier) {
        return b0.U_2.a(modifier);
    }
}
