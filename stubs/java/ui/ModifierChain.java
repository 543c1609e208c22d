// Stand-in for androidx.compose.ui.Modifier under the alias name ui.ModifierChain (an interface extending C0.o_2; C0.Chain implements it).
package ui;

public interface ModifierChain extends C0.o_2 {
}
