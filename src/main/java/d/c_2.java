package d;

import kotlin.jvm.functions.Function2;

/**
 * Restart block of the back handlers: kind 0 composes app.core.BackHandlerKt.BackHandler again, kind 1
 * app.core.OnBackPressedComposable.OnBackPressedHandler, with the same arguments and the changed flags
 * marked as forced.
 */
public final class c_2 implements j4.e_2 {
    public final boolean enabled;
    public final Object onBack;
    public final int changed;
    public final int kind;

    public c_2(boolean enabled, Object onBack, int changed, int kind) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object j(Object composer, Object changedArg) {
        int flags = q0.d_2.Y(changed | 1);
        if (kind == 0) {
            app.core.BackHandlerKt.BackHandler(enabled, (j4.a_2) onBack, (q0.o_2) composer, flags);
        } else {
            app.core.OnBackPressedComposable.OnBackPressedHandler(enabled, (Function2) onBack, (q0.o_2) composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
