package app.media.importer;

import support.HashBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chosen or captured item. Equality compares all five fields, so the same uri with a different
 * frame rate is a different selection.
 */
public final class SelectedMedia {
    public final String uri;
    public final MediaType type;
    public final String displayName;
    public final Long durationMillis;
    public final Double frameRateFps;

    /**
     * In this constructor durationMillis is always null. Bit 16 of the mask also drops the given
     * rate: a mask of 16 gives a null frameRateFps, while 0 keeps d.
     */
    public SelectedMedia(String str, MediaType mediaType, String str2, Double d, int i) {
        this(str, mediaType, str2, null, (i & 16) != 0 ? null : d);
    }

    /**
     * Duration and frame rate may be null. effectiveFrameRate uses the preset when the rate is
     * missing.
     */
    public SelectedMedia(String str, MediaType mediaType, String str2, Long l, Double d) {
        Intrinsics.checkNotNullParameter(str, "uri");
        Intrinsics.checkNotNullParameter(mediaType, "type");
        Intrinsics.checkNotNullParameter(str2, "displayName");
        this.uri = str;
        this.type = mediaType;
        this.displayName = str2;
        this.durationMillis = l;
        this.frameRateFps = d;
    }

    public final MediaType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedMedia)) {
            return false;
        }
        SelectedMedia selectedMedia = (SelectedMedia) obj;
        if (!Intrinsics.areEqual(this.uri, selectedMedia.uri)) {
            return false;
        }
        if (this.type != selectedMedia.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, selectedMedia.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationMillis, selectedMedia.durationMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameRateFps, selectedMedia.frameRateFps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, multiplying by 31 at each
        // step.
        int m = HashBuilder.combineString((this.type.hashCode() + (this.uri.hashCode() * 31)) * 31, 31, this.displayName);
        Long l = this.durationMillis;
        int hashCode = (m + (l == null ? 0 : l.hashCode())) * 31;
        Double d = this.frameRateFps;
        return hashCode + (d != null ? d.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SelectedMedia(uri=" + this.uri + ", type=" + this.type + ", displayName=" + this.displayName + ", durationMillis=" + this.durationMillis + ", frameRateFps=" + this.frameRateFps + ")";
    }
}
