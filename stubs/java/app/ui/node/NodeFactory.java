// Stand-in for ComposeUiNode.Constructor under the alias name app.ui.node.NodeFactory (b1.n_2 implements it).
package app.ui.node;

public interface NodeFactory {
}
