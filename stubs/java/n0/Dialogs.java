// Part of the Compose Material3/UI stand-in (no single Compose class): what a dialog does with back (its
// DialogProperties.dismissOnBackPress): while composed, it registers a back callback that calls its
// latest onDismissRequest.
package n0;

import kotlin.jvm.functions.Function0;

public final class Dialogs {
    private Dialogs() {
    }

    /** Remembers the dialog's back callback in the current group and gives it the latest onDismiss. */
    public static void register(Function0 onDismiss, runtime.Composer composer) {
        Object cb = composer.K();
        if (cb == q0.l_2.a) composer.e0(cb = new Callback());
        ((Callback) cb).onDismiss = onDismiss;
    }

    static final class Callback extends c.OnBackPressedCallback implements q0.RememberObserver {
        Function0 onDismiss;

        Callback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            if (onDismiss != null) onDismiss.invoke();
        }

        @Override
        public void onRemembered() {
            c.y_2.main.addCallback(this);
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }
}
