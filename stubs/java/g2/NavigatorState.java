// Stand-in for androidx.navigation.NavigatorState: b(entry) is markTransitionComplete (entries change at
// once here, there is no transition to complete).
package g2;

public class NavigatorState {
    public void b(h_2 entry) {
    }
}
