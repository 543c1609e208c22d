// Stand-in for androidx.compose.ui.node.ComposeUiNode under the alias name node.ComposeUiNode: Companion is its Companion
// (b1.j_2.G).
package node;

public final class ComposeUiNode {
    public static final b1.j_2 Companion = b1.j_2.G;
}
