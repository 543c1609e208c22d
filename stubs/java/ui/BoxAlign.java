// Stand-in for androidx.compose.ui.Alignment under the alias name ui.BoxAlign (an interface extending C0.g_2; C0.BiasAlignment implements it).
package ui;

public interface BoxAlign extends C0.g_2 {
}
