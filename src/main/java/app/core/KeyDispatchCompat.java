/*
 * Keeps per-view bookkeeping for key events on older Android versions. A tag object on the view
 * remembers the last event seen and holds a SparseArray from key code to a weak reference to a
 * view. dispatchKeyEventForTag reads and updates that tag; on API 28 and above it touches nothing
 * and returns false.
 */
package app.core;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class KeyDispatchCompat {
    public static boolean initialized;
    public static Method fallbackMethod;

    /**
     * Below API 28, looks up the view that captured the event's key code in the
     * tag kept on {@code view}. Each event object is processed only once.
     *
     * @return whether a captured view was recorded for the event's key code.
     */
    public static boolean dispatchKeyEventForTag(View view, KeyEvent event) {
        Field listenerField = N1.C_2.a;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handledLocally = false;
        if (sdkInt < 28) {
            ArrayList viewsWithListeners = N1.B_2.d;
            // The tag object is created on first use and stays on the view for later events.
            N1.B_2 keyEventTag = (N1.B_2) view.getTag(2131230900);
            Reference targetRef = null;
            if (keyEventTag == null) {
                keyEventTag = new N1.B_2();
                keyEventTag.a = null;
                keyEventTag.b = null;
                keyEventTag.c = null;
                view.setTag(2131230900, keyEventTag);
            }
            Reference lastKeyEventRef = keyEventTag.c;
            // The weak reference to the last event makes a repeat call with the same event object
            // return false without touching the map. A different event, or one whose reference has
            // been cleared, replaces it.
            if (lastKeyEventRef == null || lastKeyEventRef.get() != event) {
                keyEventTag.c = new WeakReference<>(event);
                if (keyEventTag.b == null) {
                    keyEventTag.b = new SparseArray<>();
                }
                SparseArray keyViews = keyEventTag.b;
                // On ACTION_UP the key code's entry is taken out of the map, so only one up event
                // consumes it; other actions only read the entry.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    int index = keyViews.indexOfKey(event.getKeyCode());
                    if (index >= 0) {
                        targetRef = (WeakReference) keyViews.valueAt(index);
                        keyViews.removeAt(index);
                    }
                }
                if (targetRef == null) {
                    targetRef = (WeakReference) keyViews.get(event.getKeyCode());
                }
                if (targetRef != null) {
                    View targetView = (View) targetRef.get();
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        ArrayList callbacks = (ArrayList) targetView.getTag(2131230901);
                        if (callbacks != null) {
                            int last = callbacks.size() - 1;
                            if (last >= 0) {
                                // No listener type exists, so any registered entry fails the cast.
                                callbacks.get(last).getClass();
                                throw new ClassCastException();
                            }
                        }
                    }
                    // The result is true whenever an entry was found, even if its view has been
                    // collected or is no longer attached.
                    handledLocally = true;
                }
            }
        }
        return handledLocally;
    }
}
