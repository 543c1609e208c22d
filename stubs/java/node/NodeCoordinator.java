// SKELETON
package node;

public interface NodeCoordinator {
}
