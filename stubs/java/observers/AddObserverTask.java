// Stand-in for the CameraX LiveDataObservable add runnable (invented name observers.AddObserverTask): swaps the previous adapter for the new one; the host has no camera LiveData to register with.
package observers;

public final class AddObserverTask implements Runnable {
    public final Object owner;
    public ObserverAdapter previous;
    public final ObserverAdapter adapter;
    public final int kind;

    public AddObserverTask(Object owner, ObserverAdapter previous, ObserverAdapter adapter, int kind) {
        this.owner = owner;
        this.previous = previous;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.previous = null;
    }
}
