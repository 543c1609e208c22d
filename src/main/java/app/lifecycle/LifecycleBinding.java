/*
 * Ties the delegate's started/stopped state to a lifecycle owner and lets callers suspend it
 * independently. The constructor matches the delegate to the owner's current state before
 * registering for events. Start and stop events pass through the suspended flag under one lock,
 * pause and resume toggle the delegate's resume controller, and destroy removes its items.
 */
package app.lifecycle;

import app.util.ItemSource;

import app.util.hash.Tracker;

import render.surface.RenderSurface;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LifecycleBinding implements LifecycleObserver, ItemSource {
    public final LifecycleOwner owner;

    public final RenderSurface delegate;

    /**
     * Guards suspended and the delegate calls; Java monitors are reentrant, so suspend and resume
     * may call onStop and onStart while holding it.
     */
    public final Object lock = new Object();

    public boolean suspended = false;

    public LifecycleBinding(LifecycleOwner owner, RenderSurface delegate) {
        this.owner = owner;
        this.delegate = delegate;
        // Only STARTED or RESUMED compare >= 0 against STARTED, so any earlier state stops the
        // delegate.
        if (owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            delegate.start();
        } else {
            delegate.stop();
        }
        owner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        synchronized (lock) {
            if (!suspended) {
                delegate.start();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        // No lock and no suspended check, so this and onPause also run while the binding is
        // suspended.
        delegate.resumeController.setEnabled(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        delegate.resumeController.setEnabled(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        synchronized (lock) {
            if (!suspended) {
                delegate.stop();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        synchronized (lock) {
            delegate.removeItems((ArrayList) delegate.items());
        }
    }

    // Stops the delegate and ignores lifecycle start/stop until resume() is called
    public void suspend() {
        synchronized (lock) {
            if (!suspended) {
                // Must run before the flag is set, since onStop skips the delegate once suspended
                // is true.
                onStop(owner);
                suspended = true;
            }
        }
    }

    public void resume() {
        synchronized (lock) {
            if (suspended) {
                // Cleared first, since onStart skips the delegate while suspended is true.
                suspended = false;
                if (owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    onStart(owner);
                }
            }
        }
    }

    @NonNull
    public List getItems() {
        synchronized (lock) {
            // A read-only view of the delegate's list, not a copy; the lock covers only creating
            // the view.
            return Collections.unmodifiableList(delegate.items());
        }
    }

    @Override
    public Tracker getTracker() {
        return delegate.tracker;
    }
}
