// SKELETON
package ui;

public class ModifierRoot {
}
