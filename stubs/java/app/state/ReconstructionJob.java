// Stand-in for Compose runtime's SnapshotKt apply-observer registry (the name DispatchAdapter uses):
// the global lock and the list of registered apply observers, replaced as a whole under the lock.
package app.state;

import java.util.ArrayList;
import java.util.List;

public abstract class ReconstructionJob {
    public static final Object lock = new Object();
    public static List observers = new ArrayList();
}
