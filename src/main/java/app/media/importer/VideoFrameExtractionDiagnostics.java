/*
 * Records how one video's frames were extracted: the method, the source metadata, the target frame
 * count, the decode, resize-and-write and total times, a writer pipeline label and an optional
 * fallback reason. MediaItemImportTask prints every field in its extraction log line, and equality
 * and hashing cover all eight. The six-argument constructor fixes the method to SequentialCodec
 * and leaves no fallback reason.
 */
package app.media.importer;

import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFrameExtractionDiagnostics {
    /**
     * Must be non-null, since hashCode calls method.hashCode() without a check.
     */
    public final ExtractionMethod method;
    /**
     * Must be non-null too: hashCode calls metadata.hashCode(), and MediaItemImportTask reads its
     * fields for the log.
     */
    public final VideoMetadata metadata;
    public final int targetFrameCount;
    public final long decodeMillis;
    public final long resizeAndWriteMillis;
    public final long totalMillis;
    /**
     * May be null; equals and hashCode accept null here, and the log prints it as null.
     */
    public final String writerPipeline;
    /**
     * Null whenever the six-argument constructor is used, since it passes null here.
     */
    public final String fallbackReason;

    public VideoFrameExtractionDiagnostics(ExtractionMethod extractionMethod, VideoMetadata videoMetadata, int targetFrameCount, long decodeMillis, long resizeAndWriteMillis, long totalMillis, String writerPipeline, String fallbackReason) {
        this.method = extractionMethod;
        this.metadata = videoMetadata;
        this.targetFrameCount = targetFrameCount;
        this.decodeMillis = decodeMillis;
        this.resizeAndWriteMillis = resizeAndWriteMillis;
        this.totalMillis = totalMillis;
        this.writerPipeline = writerPipeline;
        this.fallbackReason = fallbackReason;
    }

    public VideoFrameExtractionDiagnostics(VideoMetadata videoMetadata, int targetFrameCount, long decodeMillis, long resizeAndWriteMillis, long totalMillis, String writerPipeline) {
        this(ExtractionMethod.SequentialCodec, videoMetadata, targetFrameCount, decodeMillis, resizeAndWriteMillis, totalMillis, writerPipeline, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoFrameExtractionDiagnostics)) {
            return false;
        }
        VideoFrameExtractionDiagnostics videoFrameExtractionDiagnostics = (VideoFrameExtractionDiagnostics) obj;
        if (this.method != videoFrameExtractionDiagnostics.method) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, videoFrameExtractionDiagnostics.metadata)) {
            return false;
        }
        if (this.targetFrameCount != videoFrameExtractionDiagnostics.targetFrameCount) {
            return false;
        }
        if (this.decodeMillis != videoFrameExtractionDiagnostics.decodeMillis) {
            return false;
        }
        if (this.resizeAndWriteMillis != videoFrameExtractionDiagnostics.resizeAndWriteMillis) {
            return false;
        }
        if (this.totalMillis != videoFrameExtractionDiagnostics.totalMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writerPipeline, videoFrameExtractionDiagnostics.writerPipeline)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallbackReason, videoFrameExtractionDiagnostics.fallbackReason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.method.hashCode() * 31;
        // Combines fields in declaration order through HashCombiner: method and metadata first,
        // then target count and the three timings; after that the two nullable strings each add
        // their hash or 0.
        int combined = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineInt(this.targetFrameCount, (this.metadata.hashCode() + hashCode) * 31, 31), 31, this.decodeMillis), 31, this.resizeAndWriteMillis), 31, this.totalMillis);
        String pipeline = this.writerPipeline;
        int withPipeline = (combined + (pipeline == null ? 0 : pipeline.hashCode())) * 31;
        String reason = this.fallbackReason;
        return withPipeline + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoFrameExtractionDiagnostics(method=");
        sb.append(this.method);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", targetFrameCount=");
        sb.append(this.targetFrameCount);
        sb.append(", decodeMillis=");
        sb.append(this.decodeMillis);
        sb.append(", resizeAndWriteMillis=");
        sb.append(this.resizeAndWriteMillis);
        sb.append(", totalMillis=");
        sb.append(this.totalMillis);
        sb.append(", writerPipeline=");
        sb.append(this.writerPipeline);
        sb.append(", fallbackReason=");
        // fallbackReason and the closing parenthesis are appended by HashCombiner.appendToString,
        // whose result is returned as the string.
        return HashCombiner.appendToString(sb, this.fallbackReason, ")");
    }
}
