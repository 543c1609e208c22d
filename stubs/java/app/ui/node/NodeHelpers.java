// Stand-in for androidx.compose.ui.node.ComposeUiNode under the alias name app.ui.node.NodeHelpers: DEFAULT is its Companion
// (b1.j_2.G).
package app.ui.node;

public final class NodeHelpers {
    public static final b1.j_2 DEFAULT = b1.j_2.G;
}
