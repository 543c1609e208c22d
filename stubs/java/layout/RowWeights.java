// Stand-in for androidx.compose.foundation.layout.RowScope/ColumnScope.weight(1f) under the alias name
// layout.RowWeights: hands on to b0.U_2.
package layout;

public final class RowWeights {
    public static C0.Chain fillRemaining(Object modifier) {
        return b0.U_2.a(modifier);
    }
}
