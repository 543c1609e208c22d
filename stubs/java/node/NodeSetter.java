// Stand-in for a ComposeUiNode property setter under the alias name node.NodeSetter (b1.h_2 implements it).
package node;

public interface NodeSetter {
}
