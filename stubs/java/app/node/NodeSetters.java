// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the alias name app.node.NodeSetters: the node
// constructor and property setters of b1.i under the names the code uses.
package app.node;

public final class NodeSetters {
    public static final b1.n_2 nodeFactory = b1.i.b;
    public static final b1.h_2 setModifier = b1.i.c, setLocalMap = b1.i.d, setMeasurePolicy = b1.i.e, setCompositeKeyHash = b1.i.f;
}
