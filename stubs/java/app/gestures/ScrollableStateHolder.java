// SKELETON
package app.gestures;

public interface ScrollableStateHolder {
}
