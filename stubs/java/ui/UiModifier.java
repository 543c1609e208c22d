// Stand-in for androidx.compose.ui.Modifier under the alias name ui.UiModifier (an interface extending C0.o_2; C0.Chain implements it).
package ui;

public interface UiModifier extends C0.o_2 {
}
