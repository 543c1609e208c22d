// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under the alias name layouts.ColumnPolicy (an interface extending Z0.F_2; b0.u_2 implements it).
package layouts;

public interface ColumnPolicy extends Z0.F_2 {
}
