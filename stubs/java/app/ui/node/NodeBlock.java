// SKELETON
package app.ui.node;

public interface NodeBlock {
}
