// Stand-in for androidx.compose.ui.Alignment.Vertical under the alias name ui.VerticalAlign (an interface extending C0.f_2; C0.BiasAlignment implements it).
package ui;

public interface VerticalAlign extends C0.f_2 {
}
