// SKELETON
package node;

public interface SetBlock {
}
