// Stand-in for the TreeSet inside androidx.compose.ui.node.DepthSortedSet (invented name
// nodes.SortedNodeSet): a real java.util.TreeSet in the given order.
package nodes;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedNodeSet extends TreeSet<Object> {
    public SortedNodeSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
