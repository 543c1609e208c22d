// Stand-in for androidx.navigation.Navigator (g2.I_2): b() is its NavigatorState.
package g2;

public abstract class I_2 {
    private final NavigatorState state = new NavigatorState();

    public NavigatorState b() {
        return state;
    }
}
