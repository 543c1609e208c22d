// Stand-in for androidx.compose.ui.Modifier under the alias name app.flow.BaseModifier (C0.Chain implements it; INSTANCE is the empty modifier).
package app.flow;

public interface BaseModifier extends C0.o_2 {
    C0.l_2 INSTANCE = C0.l_2.a;
}
