// Stand-in for androidx.compose.ui.Modifier under the alias name app.ui.UiModifier (an interface extending C0.o_2; C0.Chain implements it):
// then chains another modifier after this one.
package app.ui;

public interface UiModifier extends C0.o_2 {
}
