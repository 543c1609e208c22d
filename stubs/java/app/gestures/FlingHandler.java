// Stand-in for androidx.compose.foundation.gestures.FlingBehavior under the alias name app.gestures.FlingHandler.
package app.gestures;

public interface FlingHandler {
}
