// Stand-in for ComposeUiNode.Constructor under the alias name node.NodeConstructor (b1.n_2 implements it).
package node;

public interface NodeConstructor {
}
