// Stand-in for androidx.compose.foundation.gestures.Orientation under the alias name app.gestures.ScrollAxis.
package app.gestures;

public enum ScrollAxis {
    Vertical, Horizontal
}
