// Stand-in for androidx.compose.ui.unit.LayoutDirection under the alias name app.unit.LayoutDirectionKind.
package app.unit;

public enum LayoutDirectionKind {
    Ltr, Rtl
}
