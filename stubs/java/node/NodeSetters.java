// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the alias name node.NodeSetters: the node
// constructor and property setters of b1.i under the names the code uses.
package node;

public final class NodeSetters {
    public static final b1.n_2 CONSTRUCTOR = b1.i.b;
    public static final b1.h_2 SET_MODIFIER = b1.i.c, SET_LOCALS = b1.i.d, SET_LOCAL_MAP = b1.i.d, SET_MEASURE_POLICY = b1.i.e,
            SET_COMPOSITE_KEY_HASH = b1.i.f, SET_KEY_HASH = b1.i.f;
}
