// SKELETON
package nodes;

public class LayoutNode {
}
