// Stand-in for FragmentManager's exec-commit runnable (invented name callbacks.HostTask); the host runs no fragment transactions.
package callbacks;

public final class HostTask implements Runnable {
    public final int kind;
    public final Object owner;

    public HostTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
