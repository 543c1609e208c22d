// SKELETON
package node;

public class ComposeUiNode {
}
