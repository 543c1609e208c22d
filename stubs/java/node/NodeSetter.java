// SKELETON
package node;

public interface NodeSetter {
}
