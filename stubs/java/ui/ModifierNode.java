// SKELETON
package ui;

public interface ModifierNode {
}
