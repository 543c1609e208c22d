// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the alias name ui.EmptyModifier;
// C0.Chain implements it and INSTANCE is C0.l_2.a.
package ui;

public interface EmptyModifier extends C0.o_2 {
    C0.l_2 INSTANCE = C0.l_2.a;
}
