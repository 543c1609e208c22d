// Stand-in for androidx.compose.ui.Alignment.Vertical under its obfuscated name C0.f_2; C0.BiasAlignment implements it.
package C0;

public interface f_2 {
}
