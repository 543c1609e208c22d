// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the alias name measure.LayoutPolicy (an interface extending Z0.F_2; each measure policy implements it).
package measure;

public interface LayoutPolicy extends Z0.F_2 {
}
