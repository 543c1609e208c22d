// SKELETON
package ui;

public class ModifierLayout {
}
