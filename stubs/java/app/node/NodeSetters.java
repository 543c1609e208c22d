// SKELETON
package app.node;

public class NodeSetters {
}
