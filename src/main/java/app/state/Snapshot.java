/*
 * Base for snapshots holding an id, an invalid set, a disposed flag and a handle in
 * ReconstructionJob.pinningTable. The constructor pins the lowest id in the invalid set, and
 * closeSnapshot later removes this id from the open set and releases that pin under the shared
 * lock. makeCurrent swaps this snapshot into the current holder and returns the previous one so
 * the caller can restore it. Subclasses decide how acquire, release and dispose lead to
 * closeSnapshot.
 */
package app.state;

import A0.e_2;

import j4.c_2;

public abstract class Snapshot {
    public int pinnedHandle;

    public int snapshotId;

    public JobSource invalid;

    public boolean disposed;

    public Snapshot(int snapshotId, JobSource invalid) {
        this.invalid = invalid;
        this.snapshotId = snapshotId;
        int handle;
        // Snapshot id 0 pins nothing and keeps handle -1, so every later release step skips it.
        if (snapshotId != 0) {
            JobSource source = getInvalid();
            e_2 holder = ReconstructionJob.currentSnapshot;
            // lowest id in the invalid set, or this snapshot's own id if the set is empty
            int lowest = snapshotId;
            // A non-null belowBound supplies its first element; otherwise the lowest set bit
            // counts from lowerBound, for example lowerBound 100 with lowerSet 0b1000 gives 103,
            // and a bit in upperSet counts from lowerBound plus 64.
            int[] below = source.belowBound;
            if (below != null) {
                lowest = below[0];
            } else {
                long lower = source.lowerSet;
                int offset = source.lowerBound;
                if (lower != 0L) {
                    lowest = Long.numberOfTrailingZeros(lower) + offset;
                } else {
                    long upper = source.upperSet;
                    if (upper != 0L) {
                        offset += 64;
                        lowest = Long.numberOfTrailingZeros(upper) + offset;
                    }
                }
            }
            synchronized (ReconstructionJob.lock) {
                // The returned handle is kept so the pin can be released later.
                handle = ReconstructionJob.pinningTable.add(lowest);
            }
        } else {
            handle = -1;
        }
        this.pinnedHandle = handle;
    }

    public abstract void dispose();

    public JobSource getInvalid() {
        return this.invalid;
    }

    public int getSnapshotId() {
        return this.snapshotId;
    }

    public int getWriteCount() {
        return 0;
    }

    public abstract c_2 getReadObserver();
    public abstract boolean isReadOnly();
    public abstract c_2 getWriteObserver();

    /**
     * Returns the snapshot that was current before, possibly null, so the caller can put it back.
     */
    public final Snapshot makeCurrent() {
        e_2 holder = ReconstructionJob.currentSnapshot;
        Snapshot previous = (Snapshot) holder.get();
        holder.L(this);
        return previous;
    }

    public static void unregister(Snapshot snapshot) {
        e_2 holder = ReconstructionJob.currentSnapshot;
        holder.L(snapshot);
    }

    public abstract void onDetach();
    public abstract void recordWrite(PlyVertex stateRecord);
    public abstract Snapshot takeNestedSnapshot(c_2 readObserver);

    public final void closeSnapshot() {
        synchronized (ReconstructionJob.lock) {
            // Both steps run under one hold of the lock, so other threads never see this id closed
            // while its pin is still held.
            updateInvalid();
            releasePinning();
        }
    }

    public void releasePinning() {
        int handle = this.pinnedHandle;
        // Setting -1 after release turns any repeat call into a no-op.
        if (handle >= 0) {
            ReconstructionJob.releasePinnedHandle(handle);
            this.pinnedHandle = -1;
        }
    }

    public void setInvalid(JobSource invalid) {
        this.invalid = invalid;
    }

    public void setSnapshotId(int snapshotId) {
        this.snapshotId = snapshotId;
    }

    public void setWriteCount(int writeCount) {
        // Always throws; only subclasses that track writes can accept a count.
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }

    public void updateInvalid() {
        ReconstructionJob.openSnapshots = ReconstructionJob.openSnapshots.clear(getSnapshotId());
    }

    public abstract void acquire();
    public abstract void release();
}
