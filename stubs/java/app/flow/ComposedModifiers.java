// Stand-in for androidx.compose.ui.ComposedModifierKt under the alias name app.flow.ComposedModifiers: materialize hands
// on to C0.a_2.d.
package app.flow;

public final class ComposedModifiers {
    public static C0.Chain materialize(Object modifier, Object composer) {
        return C0.a_2.d(modifier, composer);
    }
}
