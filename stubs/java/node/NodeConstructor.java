// SKELETON
package node;

public interface NodeConstructor {
}
