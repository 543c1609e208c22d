// Stand-in for the view that androidx.compose.ui's double-tap gesture listener reports to, under the alias
// name touch.GestureHost.
package touch;

public interface GestureHost {
}
