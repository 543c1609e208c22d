// Stand-in for androidx.compose.ui.Modifier under the alias name app.flow.Modifier: the widest modifier
// type (C0.o_2 extends it, so every modifier value passes as one).
package app.flow;

public interface Modifier {
}
