// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the alias name node.NodeUpdaters: the node
// constructor and property setters of b1.i under the names the code uses.
package node;

public final class NodeUpdaters {
    public static final b1.n_2 constructor = b1.i.b;
    public static final b1.h_2 setModifier = b1.i.c, setCompositionLocalMap = b1.i.d, setMeasurePolicy = b1.i.e,
            setCompositeKeyHash = b1.i.f;
}
