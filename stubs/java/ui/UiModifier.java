// SKELETON
package ui;

public interface UiModifier {
}
