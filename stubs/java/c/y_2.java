// Stand-in for androidx.activity.OnBackPressedDispatcher (c.y_2): callbacks in the order added; back goes
// to the last enabled one. main is the dispatcher of the app's activity (the host has one activity):
// MainActivity.onBackPressed calls c.y_2.dispatchBack() and finishes only when nothing handled it.
package c;

import java.util.ArrayList;
import java.util.List;

public class y_2 {
    public static final y_2 main = new y_2();

    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public synchronized void addCallback(OnBackPressedCallback callback) {
        callback.remove();
        callback.dispatcher = this;
        callbacks.add(callback);
    }

    /** addCallback(lifecycleOwner, callback): the host's activity stays resumed, so it is added as is. */
    public void addCallback(androidx.lifecycle.LifecycleOwner owner, OnBackPressedCallback callback) {
        addCallback(callback);
    }

    /** addCallback(owner, callback). */
    public void a(o_2 owner, OnBackPressedCallback callback) {
        addCallback(callback);
    }

    synchronized void removeCallback(OnBackPressedCallback callback) {
        callbacks.remove(callback);
        callback.dispatcher = null;
    }

    public synchronized boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback c : callbacks) if (c.isEnabled()) return true;
        return false;
    }

    /** onBackPressed(): the last enabled callback handles back; false when there was none. */
    public boolean onBackPressed() {
        OnBackPressedCallback target = null;
        synchronized (this) {
            for (int i = callbacks.size() - 1; i >= 0 && target == null; i--) {
                if (callbacks.get(i).isEnabled()) target = callbacks.get(i);
            }
        }
        if (target == null) return false;
        target.handleOnBackPressed();
        return true;
    }

    /** Back pressed in the app's activity: true when a dialog or the navigation handled it. */
    public static boolean dispatchBack() {
        return main.onBackPressed();
    }
}
