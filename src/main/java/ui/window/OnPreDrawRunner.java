/*
 * Runs an action once, just before the next draw of a view, then removes itself as both pre-draw
 * and attach-state listener. If the view detaches first, both registrations are removed and the
 * action is not run.
 */
package ui.window;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OnPreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View target;

    public ViewTreeObserver observer;

    public final Runnable action;

    public OnPreDrawRunner(View target, Runnable action) {
        this.target = target;
        // The observer is cached here and refreshed whenever the view is attached again.
        this.observer = target.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        // A dead cached observer can no longer remove listeners, so removal goes through the
        // view's current observer instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            target.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        target.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            target.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        target.removeOnAttachStateChangeListener(this);
    }
}
