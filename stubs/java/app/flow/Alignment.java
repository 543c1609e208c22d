// Stand-in for androidx.compose.ui.Alignment under the alias name app.flow.Alignment (C0.BiasAlignment
// implements it); CENTER is Alignment.Center.
package app.flow;

public interface Alignment extends C0.g_2 {
    C0.BiasAlignment CENTER = C0.b_2.N;
}
