// Stand-in for the modifier values of androidx.compose.ui: every modifier (the empty one, elements, combined
// chains) is a Chain, so it passes as C0.o_2 and as each alias of Modifier the code names.
package C0;

public abstract class Chain implements C0.Modifier,
        app.flow.Modifier,
        app.flow.BaseModifier,
        app.flow.EmptyModifier,
        app.flow.ModifierCompanion,
        ui.UiModifier,
        ui.ModifierChain,
        ui.EmptyModifier,
        ui.ModifierCompanion,
        ui.ModifierRoot,
        app.ui.UiModifier {
    /** The modifier as a Chain: an element that is not one (a foreign Modifier) is wrapped. */
    public static Chain of(Object modifier) {
        if (modifier == null) return l_2.a;
        return modifier instanceof Chain ? (Chain) modifier : new Wrapped((o_2) modifier);
    }

    static final class Wrapped extends Chain implements q0.Node.Applier {
        final o_2 element;

        Wrapped(o_2 element) {
            this.element = element;
        }

        @Override
        public void applyTo(q0.Node node) {
            if (element instanceof q0.Node.Applier) ((q0.Node.Applier) element).applyTo(node);
        }
    }
}
