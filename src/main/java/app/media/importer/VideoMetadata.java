/*
 * Holds basic facts about a source video: a duration that is always present, plus an optional
 * width, height, MIME type and byte size. Equality and hashing cover all five.
 */
package app.media.importer;

import kotlin.jvm.internal.Intrinsics;

public final class VideoMetadata {
    /**
     * Primitive, so always present; the other four are boxed and may be null.
     */
    public final long durationUs;
    public final Integer width;
    public final Integer height;
    public final String mimeType;
    public final Long sizeBytes;

    public VideoMetadata(long durationUs, Integer width, Integer height, String mimeType, Long sizeBytes) {
        this.durationUs = durationUs;
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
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
        // The duration is compared by value and the boxed fields with Intrinsics.areEqual, so two
        // nulls count as equal.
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
        int withDuration = Long.hashCode(this.durationUs) * 31;
        Integer width = this.width;
        int withWidth = (withDuration + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int withHeight = (withWidth + (height == null ? 0 : height.hashCode())) * 31;
        String mimeType = this.mimeType;
        int withMimeType = (withHeight + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        Long sizeBytes = this.sizeBytes;
        // Each step multiplies by 31 and a null field adds 0: with durationUs 1 and everything
        // else null, 31 becomes 961, then 29791, and finally 923521.
        return withMimeType + (sizeBytes != null ? sizeBytes.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VideoMetadata(durationUs=" + this.durationUs + ", width=" + this.width + ", height=" + this.height + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
