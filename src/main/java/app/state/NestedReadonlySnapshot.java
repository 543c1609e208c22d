/*
 * A read-only snapshot nested under a parent, sharing the parent's id and invalid set and keeping
 * the parent alive by acquiring it in the constructor and releasing it once on dispose. Writes
 * throw, there is no write observer, and acquire and release are unsupported on this class itself.
 * Nesting again builds a sibling under the same parent with merged read observers.
 */
package app.state;

import A0.e_2;

import j4.c_2;

public final class NestedReadonlySnapshot extends Snapshot {
    public final c_2 readObserver;

    public final Snapshot parent;

    public NestedReadonlySnapshot(int snapshotId, JobSource invalid, c_2 readObserver, Snapshot parent) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.acquire();
    }

    @Override
    public final void acquire() {
        PoseSet.unsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            // Closes its own id only when it differs from the parent's; with a shared id, closing
            // stays with the parent, which is released right after.
            if (this.snapshotId != this.parent.getSnapshotId()) {
                closeSnapshot();
            }
            this.parent.release();
            this.disposed = true;
            // The handle is set to -1 under the lock, and with the disposed flag this makes a
            // second dispose do nothing.
            synchronized (ReconstructionJob.lock) {
                int handle = this.pinnedHandle;
                if (handle >= 0) {
                    ReconstructionJob.releasePinnedHandle(handle);
                    this.pinnedHandle = -1;
                }
            }
        }
    }

    @Override
    public final c_2 getReadObserver() {
        return this.readObserver;
    }

    @Override
    public final c_2 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isReadOnly() {
        return true;
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void recordWrite(PlyVertex stateRecord) {
        e_2 holder = ReconstructionJob.currentSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final void release() {
        PoseSet.unsupported();
        throw null;
    }

    @Override
    public final Snapshot takeNestedSnapshot(c_2 readObserver) {
        // The new snapshot hangs off this one's parent, not off this snapshot, so nesting depth
        // never grows.
        return new NestedReadonlySnapshot(this.snapshotId, this.invalid, ReconstructionJob.mergeReadObservers(readObserver, this.readObserver, true), this.parent);
    }
}
