/*
 * Composable-style helper that ties a back callback to the current back-press dispatcher through
 * the composer q0.o_2. It keeps onBack in a state from q0.d_2.Q and remembers one d.d_2 callback
 * built from that state. It runs an X.p_2 effect on that callback, then registers it with the
 * owner's dispatcher and the local LifecycleOwner through q0.d_2.d. Each remembered value is read
 * with K and stored with e0 between a V and a p(false) call, so these calls must keep their order.
 */
package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

public abstract class BackHandlerKt {
    public static final void BackHandler(boolean enabled, j4.a_2 onBack, q0.o_2 composer, int changed) {
        composer.W(-361453782);
        int dirty = changed | 6;
        // The short path through P needs masked bits 18 and a true B. Trace with changed 0: f true
        // gives dirty 6|32=38 and 38&0x13=2, so the full path runs. f false gives 6|16=22 and
        // 22&0x13=18, so P runs if B is true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.f(onBack) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            q0.U_2 currentOnBack = q0.d_2.Q(onBack, composer);
            composer.V(-971159753);
            Object remembered = composer.K();
            q0.O_2 empty = q0.l_2.a;
            if (remembered == empty) {
                // The callback is built only when K returns the empty marker q0.l_2.a, as on the
                // first run. It is built from the state holding onBack, not from onBack directly,
                // so later runs reuse the same callback.
                remembered = new d.d_2(currentOnBack, true);
                composer.e0(remembered);
            }
            d.d_2 backCallback = (d.d_2) remembered;
            composer.p(false);
            composer.V(-971159481);
            boolean callbackChanged = composer.f(backCallback) | composer.g(true);
            Object enableEffect = composer.K();
            // The enable effect is rebuilt on the first run, or when f reports the callback
            // changed or g reports the constant true changed.
            if (callbackChanged || enableEffect == empty) {
                enableEffect = new X.p_2(backCallback, true);
                composer.e0(enableEffect);
            }
            j4.a_2 enableAction = (j4.a_2) enableEffect;
            composer.p(false);
            q0.d_2.h(enableAction, composer);
            c.z_2 dispatcherOwner = d.g_2.a(composer);
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            c.y_2 dispatcher = dispatcherOwner.b();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.V(-971159120);
            boolean effectChanged = composer.f(dispatcher) | composer.f(lifecycleOwner) | composer.f(backCallback);
            Object registration = composer.K();
            if (effectChanged || registration == empty) {
                // The registration is rebuilt when the dispatcher, the lifecycle owner or the
                // callback differs from the last run. The owner and the dispatcher are also the
                // keys passed to d.
                registration = new F0.e_2(dispatcher, lifecycleOwner, backCallback, 9);
                composer.e0(registration);
            }
            j4.c_2 registerEffect = (j4.c_2) registration;
            composer.p(false);
            q0.d_2.d(lifecycleOwner, dispatcher, registerEffect, composer);
            enabled = true;
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            // When t returns a non-null scope, its d field receives a d.c_2 built from enabled,
            // onBack and changed.
            scope.d = new d.c_2(enabled, onBack, changed, 0);
        }
    }
}
