// SKELETON
package nodes;

public class DepthComparator {
}
