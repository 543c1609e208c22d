// Stand-in for androidx.compose.ui.Alignment.Horizontal under the alias name ui.HorizontalAlignment (an interface extending C0.e_2; C0.BiasAlignment implements it).
package ui;

public interface HorizontalAlignment extends C0.e_2 {
}
