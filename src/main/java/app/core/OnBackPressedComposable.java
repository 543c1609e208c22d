/*
 * Compose function that keeps one d.k_2 callback object across calls and links it to the current
 * back-press dispatcher and lifecycle owner. The callback's fields d and e are set to the scope
 * from a q0.v_2 holder and to the latest function2. A d.l_2 effect is rebuilt when the callback or
 * active changes, and an F0.e_2 registration is rebuilt when the dispatcher, lifecycle owner or
 * callback changes. A d.c_2 holding the same three arguments is stored on the object returned by
 * composer.t().
 */
package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class OnBackPressedComposable {
    public static final void OnBackPressedHandler(boolean active, Function2 function2, q0.o_2 composer, int flags) {
        composer.W(-642000585);
        int dirty;
        // The low bits of dirty track each parameter: 4 or 2 for active in bits 1 to 2, and 32 or
        // 16 for function2 in bits 4 to 5, unless flags already set them.
        if ((flags & 0x6) == 0x0) {
            dirty = (composer.g(active) ? 4 : 2) | flags;
        }
        else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0x0) {
            dirty = dirty | (composer.f(function2) ? 32 : 16);
        }
        // With flags 0 and both checks false, dirty is 2 | 16 = 0x12 and the skip test can pass.
        // If composer.g(active) is true, dirty is 0x14, 0x14 & 0x13 is 0x10, and the body runs.
        if ((dirty & 0x13) == 0x12 && composer.B()) {
            composer.P();
        }
        else {
            final q0.L0_2 currentOnBack = q0.d_2.Q(function2, composer);
            // Each V call with a constant key is closed by a p(false) before the next block. This
            // call and the next one are closed by the two p(false) calls after the holder lookup.
            composer.V(-723524056);
            composer.V(-3687241);
            Object scopeHolder = composer.K();
            final q0.O_2 empty = q0.l_2.a;
            // In each block, a new object is built and passed to composer.e0 only when K() returns
            // the q0.l_2.a marker or a tracked input changed; otherwise the object from K() is
            // reused.
            if (scopeHolder == empty) {
                final q0.v_2 holder = new q0.v_2(q0.d_2.z(composer));
                composer.e0(holder);
                scopeHolder = holder;
            }
            composer.p(false);
            final y4.d_2 scope = ((q0.v_2) scopeHolder).J;
            composer.p(false);
            composer.V(-1071578902);
            Object callbackHolder = composer.K();
            if (callbackHolder == empty) {
                final Function2 value = (Function2) currentOnBack.getValue();
                final d.k_2 created = new d.k_2(active);
                callbackHolder = created;
                created.d = scope;
                created.e = value;
                composer.e0(callbackHolder);
            }
            final d.k_2 callback = (d.k_2) callbackHolder;
            composer.p(false);
            final Function2 latestOnBack = (Function2) currentOnBack.getValue();
            composer.V(-1071578713);
            final boolean onBackChanged = composer.f(latestOnBack) | composer.f(scope);
            final Object updated = composer.K();
            if (onBackChanged || updated == empty) {
                callback.e = (Function2) currentOnBack.getValue();
                callback.d = scope;
                composer.e0(kotlin.Unit.INSTANCE);
            }
            composer.p(false);
            final Boolean key = active;
            composer.V(-1071578541);
            final boolean activeChanged = composer.f(callback) | composer.g(active);
            Object effect = composer.K();
            if (activeChanged || effect == empty) {
                effect = new d.l_2(callback, active, null);
                composer.e0(effect);
            }
            final Function2 effectBlock = (Function2) effect;
            composer.p(false);
            q0.d_2.e(effectBlock, key, composer);
            final c.z_2 owner = d.g_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
            }
            final c.y_2 dispatcher = owner.b();
            final androidx.lifecycle.v_2 lifecycleOwner = (androidx.lifecycle.v_2) composer.k(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.V(-1071578150);
            final boolean registrationChanged = composer.f(dispatcher) | composer.f(lifecycleOwner) | composer.f(callback);
            Object disposable = composer.K();
            if (registrationChanged || disposable == empty) {
                disposable = new F0.e_2(dispatcher, lifecycleOwner, callback, 10);
                composer.e0(disposable);
            }
            final Function1 disposableBlock = (Function1) disposable;
            composer.p(false);
            q0.d_2.d(lifecycleOwner, dispatcher, disposableBlock, composer);
        }
        final q0.i0_2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new d.c_2(active, function2, flags, 1);
        }
    }
}
