// Stand-in for androidx.compose.ui.ComposedModifierKt under the alias name ui.ModifierLayout: materialize hands
// on to C0.a_2.d.
package ui;

public final class ModifierLayout {
    public static C0.Chain materialize(Object modifier, Object composer) {
        return C0.a_2.d(modifier, composer);
    }
}
