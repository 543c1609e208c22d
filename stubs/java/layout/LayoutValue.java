// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the alias name layout.LayoutValue
// (the policy IntrinsicsPolicy keeps in a state; an interface extending Z0.F_2 like the others).
package layout;

public interface LayoutValue extends Z0.F_2 {
}
