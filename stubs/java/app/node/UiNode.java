// SKELETON
package app.node;

public class UiNode {
}
