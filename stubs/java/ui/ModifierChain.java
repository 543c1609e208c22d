// SKELETON
package ui;

public interface ModifierChain {
}
