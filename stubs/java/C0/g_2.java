// Stand-in for androidx.compose.ui.Alignment under its obfuscated name C0.g_2; C0.BiasAlignment implements it.
package C0;

public interface g_2 {
}
