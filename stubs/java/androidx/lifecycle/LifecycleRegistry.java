// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, not served here): keeps the owner's
// state and hands each event to its observers, adapted by lifecycle-common's Lifecycling; an observer added
// late is first brought up to the current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver adapted = Lifecycling.lifecycleEventObserver(observer);
        if (observers.putIfAbsent(observer, adapted) != null || state == State.DESTROYED) return;
        for (State reached = State.INITIALIZED; reached.compareTo(state) < 0 && observers.containsKey(observer); ) {
            Event event = Event.upFrom(reached);
            adapted.onStateChanged(owner, event);
            reached = event.getTargetState();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver observer : new ArrayList<>(observers.values())) {
            observer.onStateChanged(owner, event);
        }
    }
}
