// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (q0.v_2): holds the scope
// of rememberCoroutineScope (J) and cancels it when it leaves the composition.
package q0;

public final class v_2 implements RememberObserver {
    public final y4.d_2 J;

    public v_2(y4.d_2 scope) {
        J = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        Effects.cancel(J);
    }
}
