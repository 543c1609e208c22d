// Stand-in for the ComposeUiNode property setters (b1.h_2, the lambdas of ComposeUiNode.Companion):
// set(node, value) writes one property of the node being emitted (the
// readable aliases node.NodeSetter, node.SetBlock, app.node.KeyHashSetter, app.ui.node.NodeBlock are interfaces it implements).
package b1;

import q0.Node;

public final class h_2 implements node.NodeSetter, node.SetBlock, app.node.KeyHashSetter, app.ui.node.NodeBlock {
    final int kind;

    h_2(int kind) {
        this.kind = kind;
    }

    /** kind 0 sets the modifier; the locals, measure policy and key hash (1..3) change nothing visible. */
    public void set(Node node, Object value) {
        if (kind == 0) node.apply(value);
    }
}
