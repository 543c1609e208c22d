// Stand-in for the DisposableEffect lambda of androidx.activity.compose.BackHandler/PredictiveBackHandler
// (F0.e_2, kinds 9 and 10): adds the callback to the dispatcher for the lifecycle owner; disposing removes it.
package F0;

import androidx.lifecycle.LifecycleOwner;

public final class e_2 implements j4.c_2 {
    final c.y_2 dispatcher;
    final LifecycleOwner owner;
    final c.OnBackPressedCallback callback;
    final int kind;

    public e_2(c.y_2 dispatcher, LifecycleOwner owner, c.OnBackPressedCallback callback, int kind) {
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope) {
        dispatcher.addCallback(owner, callback);
        return (q0.D_2) callback::remove;
    }
}
