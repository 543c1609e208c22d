/*
 * Insets listener that wraps each WindowInsets, hands it to the callback and returns the
 * callback's result. Below API 30 it also remembers the last insets and, when they have changed,
 * requests a fresh insets dispatch.
 */
package ui.window;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import insets.InsetsCallbackImpl;

import java.lang.reflect.Field;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {

    public final View view;
    public final InsetsCallback listener;
    public WindowInsetsWrapper lastInsets;

    public InsetsApplier(final View view, final InsetsCallback listener) {
        this.view = view;
        this.listener = listener;
        lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(final View v, final WindowInsets insets) {
        WindowInsetsWrapper compatInsets = WindowInsetsWrapper.wrap(v, insets);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsCallback listener = this.listener;
        if (sdkInt < 30) {
            // The raw insets are stored on the view field, not on v.
            InsetsUtil.storeInsets(insets, view);
            // Equal insets skip both the lastInsets update and the new request, so a repeat
            // dispatch with the same insets ends the cycle.
            if (compatInsets.equals(lastInsets)) {
                // The callback must be an InsetsCallbackImpl or this cast throws
                // ClassCastException.
                WindowInsetsWrapper newCompatInsets = ((InsetsCallbackImpl) listener).applyInsets(v, compatInsets);
                return newCompatInsets.toWindowInsets();
            }
        }
        lastInsets = compatInsets;
        WindowInsetsWrapper newCompatInsets = ((InsetsCallbackImpl) listener).applyInsets(v, compatInsets);
        if (sdkInt >= 30) {
            return newCompatInsets.toWindowInsets();
        }
        // Reading the static field makes sure ViewReflection is initialized.
        Field reflectedField = ViewReflection.reflectedField;
        // A changed set of insets below API 30 triggers one more pass, which the equality check
        // above then stops.
        ViewInsetsCompat.requestInsets(v);
        return newCompatInsets.toWindowInsets();
    }
}
