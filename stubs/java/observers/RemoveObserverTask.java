// Stand-in for the CameraX LiveDataObservable removal runnable (invented name observers.RemoveObserverTask). The host has no camera LiveData, so running it only drops the adapter's reference.
package observers;

public final class RemoveObserverTask implements Runnable {
    public final Object owner;
    public final int kind;
    public ObserverAdapter adapter;

    public RemoveObserverTask(Object owner, int kind, ObserverAdapter adapter) {
        this.owner = owner;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        this.adapter = null;
    }
}
