// Stand-in for androidx.compose.ui.Alignment.Vertical under the alias name ui.VerticalAlignment (an interface extending C0.f_2; C0.BiasAlignment implements it).
package ui;

public interface VerticalAlignment extends C0.f_2 {
}
