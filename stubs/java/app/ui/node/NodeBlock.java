// Stand-in for a ComposeUiNode property setter under the alias name app.ui.node.NodeBlock (b1.h_2 implements it).
package app.ui.node;

public interface NodeBlock {
}
