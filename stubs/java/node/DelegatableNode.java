// SKELETON
package node;

public interface DelegatableNode {
}
