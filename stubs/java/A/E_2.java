// Stand-in for androidx.core.view's SoftwareKeyboardControllerCompat show runnable (obfuscated
// A.E_2, kind 15): shows the soft keyboard for the focused view.
package A;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class E_2 implements Runnable {
    public final int kind;
    public final View view;

    public E_2(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
