// Stand-in for androidx.compose.ui.ComposedModifierKt (C0.a_2): d is materializeModifier, which here hands
// back the chain as it is (there are no composed elements to expand).
package C0;

public final class a_2 {
    public static Chain d(Object modifier, Object composer) {
        return Chain.of(modifier);
    }
}
