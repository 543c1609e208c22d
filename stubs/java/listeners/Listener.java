// Stand-in for a CameraX release listener (invented name listeners.Listener): kind 1 marks its work item released; kind 2 has nothing to notify.
package listeners;

import app.util.hash.WorkItem;

public final class Listener implements Runnable {
    private final Object target;
    private final int kind;

    public Listener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && target != null) {
            ((WorkItem) target).released = true;
        }
    }
}
