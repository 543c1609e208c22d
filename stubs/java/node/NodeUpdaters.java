// SKELETON
package node;

public class NodeUpdaters {
}
