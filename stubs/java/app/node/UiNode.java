// Stand-in for androidx.compose.ui.node.ComposeUiNode under the alias name app.node.UiNode: COMPANION is its Companion
// (b1.j_2.G).
package app.node;

public final class UiNode {
    public static final b1.j_2 COMPANION = b1.j_2.G;
}
