// SKELETON
package app.node;

public interface NodeFactory {
}
