// SKELETON
package app.ui;

public interface UiModifier {
}
