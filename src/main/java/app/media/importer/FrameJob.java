/*
 * Pairs a frame index with its bitmap as one unit of work for the frame writer's queue, with value
 * equality over both fields.
 */
package app.media.importer;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class FrameJob {
    /**
     * Sentinel with index -1 and no bitmap; FrameWriter.finish puts it on the queue before joining
     * the writer thread, and shutdown's recycle loop skips it through its null check.
     */
    public static final FrameJob END_MARKER = new FrameJob(-1, null);
    public final int frameIndex;
    public final Bitmap bitmap;

    public FrameJob(int frameIndex, Bitmap bitmap) {
        this.frameIndex = frameIndex;
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameJob)) {
            return false;
        }
        FrameJob frameJob = (FrameJob) obj;
        if (this.frameIndex != frameJob.frameIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitmap, frameJob.bitmap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Index hash times 31 plus the bitmap's hash, or 0 without one: END_MARKER hashes to -1 ×
        // 31 = -31.
        int hashCode = Integer.hashCode(Integer.valueOf(this.frameIndex).intValue()) * 31;
        Bitmap bitmap = this.bitmap;
        return hashCode + (bitmap == null ? 0 : bitmap.hashCode());
    }

    @Override
    public final String toString() {
        return "FrameJob(frameIndex=" + this.frameIndex + ", bitmap=" + this.bitmap + ")";
    }
}
