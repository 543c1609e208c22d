// Stand-in for androidx.compose.ui.CombinedModifier: two modifier chains one after the other; applied to a
// node it lets each of its elements mark that node.
package C0;

import java.util.function.Consumer;

public final class CombinedModifier extends Chain implements q0.Node.Applier {
    public final o_2 outer, inner;

    private CombinedModifier(o_2 outer, o_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    static Chain of(Chain outer, Object other) {
        Chain inner = Chain.of(other);
        if (outer == l_2.a) return inner;
        if (inner == l_2.a) return outer;
        return new CombinedModifier(outer, inner);
    }

    @Override
    public void forEachElement(Consumer<o_2> action) {
        outer.forEachElement(action);
        inner.forEachElement(action);
    }

    @Override
    public void applyTo(q0.Node node) {
        forEachElement(e -> {
            if (e instanceof q0.Node.Applier) ((q0.Node.Applier) e).applyTo(node);
        });
    }
}
