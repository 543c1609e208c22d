// SKELETON
package app.ui;

public class ModifierChains {
}
