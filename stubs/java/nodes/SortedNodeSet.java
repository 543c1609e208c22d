// SKELETON
package nodes;

public class SortedNodeSet {
}
