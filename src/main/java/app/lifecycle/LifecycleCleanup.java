/*
 * Mirrors an owner's lifecycle into an ObserverRegistry: start and stop activate and deactivate
 * the owner's registrations, and destroy purges them and unregisters the cleanup observer.
 */
package app.lifecycle;

import app.util.hash.ObserverRegistry;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashMap;
import java.util.Set;

public final class LifecycleCleanup implements LifecycleObserver {

    public final LifecycleOwner owner;

    public final ObserverRegistry registry;

    public LifecycleCleanup(LifecycleOwner owner, ObserverRegistry registry) {
        this.owner = owner;
        this.registry = registry;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        registry.activate(owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        registry.deactivate(owner);
    }

    // Drops every registration tied to the owner and stops observing its lifecycle
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        synchronized (registry.lock) {
            // Null means nothing is registered for this owner, for example after destroy was
            // already handled, and the whole block is skipped.
            LifecycleCleanup cleanup = registry.getCleanup(owner);
            if (cleanup != null) {
                registry.deactivate(owner);
                // Entries are removed key by key while the key set is still mapped; the set itself
                // is dropped only afterwards.
                for (ObserverKey key : (Set<ObserverKey>) ((HashMap) registry.keysByCleanup).get(cleanup)) {
                    ((HashMap) registry.entriesByKey).remove(key);
                }
                ((HashMap) registry.keysByCleanup).remove(cleanup);
                // Uses the registered cleanup's own owner, and that cleanup need not be this
                // instance.
                cleanup.owner.getLifecycle().removeObserver(cleanup);
            }
        }
    }
}
