// Stand-in for androidx.compose.ui.Modifier (obfuscated C0.o_2): a plain chain of elements. It extends
// app.flow.Modifier, the widest alias; every other alias the code names (C0.Modifier, ui.UiModifier, ...)
// is an interface extending this one, and every modifier value is a C0.Chain, which implements them all;
// elements that mark the node they are applied to (clickable...) implement q0.Node.Applier.
package C0;

import java.util.function.Consumer;

public interface o_2 extends app.flow.Modifier {
    /** then: this chain followed by the other. */
    default Chain h(Object other) {
        return CombinedModifier.of(Chain.of(this), other);
    }

    default Chain then(Object other) {
        return h(other);
    }

    /** Visits the elements of the chain, outermost first. */
    default void forEachElement(Consumer<o_2> action) {
        action.accept(this);
    }
}
