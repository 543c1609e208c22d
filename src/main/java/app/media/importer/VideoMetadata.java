package app.media.importer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Properties of the source video, used for diagnostics. Only durationUs is always present; width,
 * height, mime type and size may be null and then log as "null".
 */
public final class VideoMetadata {
    /**
     * Duration in microseconds, so 2500000 means 2.5 seconds.
     */
    public final long durationUs;
    public final Integer width;
    public final Integer height;
    public final String mimeType;
    public final Long sizeBytes;

    public VideoMetadata(long j, Integer num, Integer num2, String str, Long l) {
        this.durationUs = j;
        this.width = num;
        this.height = num2;
        this.mimeType = str;
        this.sizeBytes = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoMetadata)) {
            return false;
        }
        VideoMetadata videoMetadata = (VideoMetadata) obj;
        if (this.durationUs != videoMetadata.durationUs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.width, videoMetadata.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, videoMetadata.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, videoMetadata.mimeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeBytes, videoMetadata.sizeBytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Absent fields hash as 0, and the order matches equals.
        int hashCode = Long.hashCode(this.durationUs) * 31;
        Integer num = this.width;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str = this.mimeType;
        int hashCode4 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.sizeBytes;
        return hashCode4 + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VideoMetadata(durationUs=" + this.durationUs + ", width=" + this.width + ", height=" + this.height + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
