// Stand-in for ComposeUiNode.Constructor (b1.n_2), the layout node factory handed to Composer.createNode
// (the readable aliases node.NodeFactory, node.NodeConstructor, app.node.NodeFactory, app.ui.node.NodeFactory are
// interfaces it implements).
package b1;

public final class n_2 implements node.NodeFactory, node.NodeConstructor, app.node.NodeFactory, app.ui.node.NodeFactory {
}
