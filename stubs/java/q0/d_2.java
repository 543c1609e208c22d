// Stand-in for androidx.compose.runtime's top-level helpers merged as q0.d_2: mutableStateOf (M),
// mutableIntStateOf (L), updateChangedFlags (Y), Updater.set (U), LaunchedEffect (e), DisposableEffect (d),
// SideEffect (h), rememberUpdatedState (Q), createCompositionCoroutineScope (z).
package q0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private static final int LOW = 0b001_001_001_001_001_001_001_001_001_001_0, HIGH = LOW << 1;

    public static b0_2 M(Object value, O_2 policy) {
        return new b0_2(value, policy);
    }

    public static Y_2 L(int value) {
        return new Y_2(value);
    }

    public static int Y(int flags) {
        int low = flags & LOW, high = flags & HIGH;
        return flags & ~(LOW | HIGH) | low | high >> 1 | low << 1 & high;
    }

    /** Updater.set: sets a property of the node being emitted. */
    public static void U(Object property, Object value, runtime.Composer composer) {
        composer.set(property, value);
    }

    /** LaunchedEffect(key): (re)launched when the key changes, cancelled when it leaves. */
    public static void e(Function2 block, Object key, runtime.Composer composer) {
        boolean changed = composer.f(key);
        if (composer.K() == l_2.a || changed) composer.e0(new M_2(o_2.b.h(), block));
    }

    /** DisposableEffect(key1, key2): runs the block when remembered and its result's dispose when forgotten. */
    public static void d(Object key1, Object key2, Function1 effect, runtime.Composer composer) {
        boolean changed = composer.f(key1) | composer.f(key2);
        if (composer.K() == l_2.a || changed) composer.e0(new DisposableEffectImpl(effect));
    }

    /** SideEffect: runs after the pass. */
    public static void h(Function0 effect, runtime.Composer composer) {
        composer.afterPass(effect);
    }

    /** rememberUpdatedState: a remembered state holding the latest value. */
    public static b0_2 Q(Object value, runtime.Composer composer) {
        Object state = composer.K();
        if (state == l_2.a) composer.e0(state = M(value, O_2.O));
        ((b0_2) state).put(value);
        return (b0_2) state;
    }

    public static y4.d_2 z(runtime.Composer composer) {
        return new y4.d_2(Effects.scopeContext());
    }

    static final class DisposableEffectImpl implements RememberObserver {
        private final Function1 effect;
        private D_2 result;

        DisposableEffectImpl(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (D_2) effect.invoke(new E_2());
        }

        @Override
        public void onForgotten() {
            if (result != null) result.a();
            result = null;
        }
    }
}
