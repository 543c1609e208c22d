/*
 * Carries what FrameWriter.finish returns: the frame files the writer saved and the summed
 * milliseconds spent resizing and writing them.
 */
package app.media.importer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FrameWriterResult {
    public final List frameFiles;
    /**
     * Sum of each writeFrame call's elapsed time, including frames whose save threw, read from the
     * writer's AtomicLong.
     */
    public final long resizeAndWriteMillis;

    public FrameWriterResult(List frameFiles, long resizeAndWriteMillis) {
        this.frameFiles = frameFiles;
        this.resizeAndWriteMillis = resizeAndWriteMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameWriterResult)) {
            return false;
        }
        FrameWriterResult frameWriterResult = (FrameWriterResult) obj;
        if (!Intrinsics.areEqual(this.frameFiles, frameWriterResult.frameFiles)) {
            return false;
        }
        return this.resizeAndWriteMillis == frameWriterResult.resizeAndWriteMillis;
    }

    @Override
    public final int hashCode() {
        // Millis hash plus 31 times the list hash, so the order of the files affects the result.
        return Long.hashCode(this.resizeAndWriteMillis) + (this.frameFiles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FrameWriterResult(frameFiles=" + this.frameFiles + ", resizeAndWriteMillis=" + this.resizeAndWriteMillis + ")";
    }
}
