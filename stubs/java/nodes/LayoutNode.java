// Stand-in for androidx.compose.ui.node.LayoutNode (invented name nodes.LayoutNode): a view of the
// recorded q0.Node (the Compose stand-in's one node type); attached while it hangs in the shown tree.
package nodes;

public final class LayoutNode {
    public final q0.Node node;

    public LayoutNode(q0.Node node) {
        this.node = node;
    }

    public boolean isAttached() {
        q0.ComposeHost host = q0.ComposeHost.current;
        return host != null && root() == host.tree();
    }

    /** Distance from the root (LayoutNode.depth). */
    public int getDepth() {
        int depth = 0;
        for (q0.Node n = node.parent; n != null; n = n.parent) depth++;
        return depth;
    }

    private q0.Node root() {
        q0.Node n = node;
        while (n.parent != null) n = n.parent;
        return n;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutNode && ((LayoutNode) other).node == node;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node);
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
