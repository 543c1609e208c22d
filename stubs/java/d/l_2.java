// Stand-in for the LaunchedEffect block of androidx.activity.compose.PredictiveBackHandler (d.l_2): sets the
// callback's enabled state to the handler's current one.
package d;

public final class l_2 implements j4.e_2 {
    final k_2 callback;
    final boolean enabled;

    public l_2(k_2 callback, boolean enabled, Object continuation) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        callback.setEnabled(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
