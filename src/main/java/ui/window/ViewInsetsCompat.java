/*
 * Static pass-throughs to View's insets dispatch, apply and request methods; the class keeps no
 * state.
 */
package ui.window;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsCompat {

    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static WindowInsets onApplyInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }

    /**
     * Schedules a new insets pass for the view.
     */
    public static void requestInsets(View view) {
        view.requestApplyInsets();
    }
}
