// Stand-in for androidx.camera.core.impl.LiveDataObservable.LiveDataObserverAdapter (invented name observers.ObserverAdapter): the observer, its executor and its active flag.
package observers;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverAdapter {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Executor executor;
    public final cameraobs.StateObserver observer;

    public ObserverAdapter(Executor executor, cameraobs.StateObserver observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
