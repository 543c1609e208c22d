// SKELETON
package app.ui.node;

public class NodeHelpers {
}
