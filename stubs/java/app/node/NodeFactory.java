// Stand-in for ComposeUiNode.Constructor under the alias name app.node.NodeFactory (b1.n_2 implements it).
package app.node;

public interface NodeFactory {
}
