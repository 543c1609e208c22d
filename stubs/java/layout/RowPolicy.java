// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under the alias name layout.RowPolicy (an interface extending Z0.F_2; b0.T_2 implements it).
package layout;

public interface RowPolicy extends Z0.F_2 {
}
