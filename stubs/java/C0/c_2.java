// Stand-in for androidx.compose.ui.Alignment.Horizontal (as AnimatedContent takes it) under its obfuscated name C0.c_2; C0.BiasAlignment implements it.
package C0;

public interface c_2 {
}
