// Stand-in for androidx.compose.foundation.gestures.ScrollableState under the alias name
// app.gestures.ScrollableStateHolder.
package app.gestures;

public interface ScrollableStateHolder {
}
