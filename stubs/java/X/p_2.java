// Stand-in for the SideEffect lambda of androidx.activity.compose.BackHandler (X.p_2): sets the callback's
// enabled state to the handler's current one.
package X;

public final class p_2 implements j4.a_2 {
    final c.OnBackPressedCallback callback;
    final boolean enabled;

    public p_2(c.OnBackPressedCallback callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object c() {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
