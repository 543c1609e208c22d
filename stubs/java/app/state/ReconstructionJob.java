// Stand-in for Compose runtime's SnapshotKt apply-observer registry (the name DispatchAdapter uses):
// the global lock and the list of registered apply observers, replaced as a whole under the lock; also the
// thread's current snapshot, the set of open snapshot ids, the pinning table and the read-observer merge.
package app.state;

import java.util.ArrayList;
import java.util.List;

public abstract class ReconstructionJob {
    public static final Object lock = new Object();
    public static List observers = new ArrayList();
    public static final A0.e_2 currentSnapshot = new A0.e_2();
    public static JobSource openSnapshots = JobSource.EMPTY;
    public static final PinningTable pinningTable = new PinningTable();

    /** Called under lock. */
    public static void releasePinnedHandle(int handle) {
        pinningTable.remove(handle);
    }

    public static void checkOpen(Snapshot snapshot) {
        if (!openSnapshots.get(snapshot.getSnapshotId())) {
            throw new IllegalStateException("Snapshot is not open: snapshotId=" + snapshot.getSnapshotId());
        }
    }

    /** Both observers in turn, or whichever one there is; the parent's only when merge is set. */
    public static j4.c_2 mergeReadObservers(final j4.c_2 readObserver, j4.c_2 parentObserver, boolean merge) {
        final j4.c_2 parent = merge ? parentObserver : null;
        if (readObserver != null && parent != null && readObserver != parent) {
            return new j4.c_2() {
                @Override
                public Object k(Object state) {
                    readObserver.k(state);
                    parent.k(state);
                    return V3.o_2.a;
                }
            };
        }
        return readObserver != null ? readObserver : parent;
    }

    /** Stand-in for SnapshotDoubleIndexHeap: pinned snapshot ids, each under the handle add returned. */
    public static final class PinningTable {
        private final ArrayList<Integer> values = new ArrayList<>();
        private final ArrayList<Integer> freeHandles = new ArrayList<>();

        public int add(int value) {
            if (!freeHandles.isEmpty()) {
                int handle = freeHandles.remove(freeHandles.size() - 1);
                values.set(handle, value);
                return handle;
            }
            values.add(value);
            return values.size() - 1;
        }

        public void remove(int handle) {
            values.set(handle, null);
            freeHandles.add(handle);
        }
    }
}
