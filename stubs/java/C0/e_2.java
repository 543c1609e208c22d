// Stand-in for androidx.compose.ui.Alignment.Horizontal under its obfuscated name C0.e_2; C0.BiasAlignment implements it.
package C0;

public interface e_2 {
}
