// Stand-in for androidx.compose.ui.Modifier.then under the alias name app.ui.ModifierChains.
package app.ui;

public final class ModifierChains {
    public static C0.Chain chain(Object modifier, Object other) {
        return ((C0.o_2) modifier).h(other);
    }
}
