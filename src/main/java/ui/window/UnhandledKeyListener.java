/*
 * Unhandled-key listener whose handler never returns: throw null raises a NullPointerException on
 * each call.
 */
package ui.window;

import android.view.KeyEvent;
import android.view.View;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {

    @Override
    public final boolean onUnhandledKeyEvent(final View v, final KeyEvent event) {
        throw null;
    }
}
