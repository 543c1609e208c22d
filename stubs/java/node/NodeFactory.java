// SKELETON
package node;

public interface NodeFactory {
}
