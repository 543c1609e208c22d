// Stand-in for androidx.compose.ui.layout.MeasurePolicy (Z0.F_2); its aliases (measure.MeasurePolicy,
// layout.ColumnPolicy, ...) are interfaces extending it, and each measure policy implements them.
package Z0;

public interface F_2 {
}
