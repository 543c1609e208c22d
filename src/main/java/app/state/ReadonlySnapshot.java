/*
 * A read-only snapshot with a reference count that starts at 1 for its creator; acquire adds one,
 * and release removes one and closes the snapshot once the count reaches zero. Nested snapshots
 * acquire it when they are built and release it when disposed, so it stays open until every nested
 * snapshot and its creator are done.
 */
package app.state;

import A0.e_2;

import j4.c_2;

public final class ReadonlySnapshot extends Snapshot {
    public final c_2 readObserver;

    public int refCount;

    public ReadonlySnapshot(int snapshotId, JobSource invalid, c_2 readObserver) {
        super(snapshotId, invalid);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    @Override
    public final void acquire() {
        this.refCount++;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            // Drops the creator's single reference; the disposed flag stops a repeat call from
            // dropping it twice.
            release();
            this.disposed = true;
            synchronized (ReconstructionJob.lock) {
                // If release has just closed the snapshot, the handle is already -1 and this step
                // is skipped.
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
        // Worked example: with one nested snapshot the count is 2; dispose brings it to 1, and the
        // nested dispose brings it to 0 and closes the snapshot.
        int count = this.refCount - 1;
        this.refCount = count;
        if (count == 0) {
            closeSnapshot();
        }
    }

    @Override
    public final Snapshot takeNestedSnapshot(c_2 readObserver) {
        // Checks that the snapshot is still open before anything nests under it.
        ReconstructionJob.checkOpen(this);
        return new NestedReadonlySnapshot(this.snapshotId, this.invalid, ReconstructionJob.mergeReadObservers(readObserver, this.readObserver, true), this);
    }
}
