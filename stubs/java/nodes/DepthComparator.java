// Stand-in for androidx.compose.ui.node.DepthSortedSet's comparator (invented name
// nodes.DepthComparator): orders nodes by depth, then by identity so distinct nodes never tie.
package nodes;

import java.util.Comparator;

public final class DepthComparator implements Comparator<Object> {
    public DepthComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        LayoutNode l = (LayoutNode) a, r = (LayoutNode) b;
        int byDepth = Integer.compare(l.getDepth(), r.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(l.hashCode(), r.hashCode());
    }
}
