/*
 * Describes one selected media item: its URI, type, display name and optional duration and frame
 * rate, compared and hashed by value over all five fields.
 */
package app.media.importer;

import support.HashBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedMedia {
    public final String uri;
    public final MediaType type;
    public final String displayName;
    public final Long durationMillis;
    /**
     * May be null or unusable; MediaImporter.effectiveFrameRate replaces null, zero, negative, NaN
     * or infinite values with the preset's rate.
     */
    public final Double frameRateFps;

    /**
     * In this constructor durationMillis is always null. Bit 16 of the mask also drops the given
     * rate: a mask of 16 gives a null frameRateFps, while 0 keeps frameRateFps.
     */
    public SelectedMedia(String uri, MediaType mediaType, String displayName, Double frameRateFps, int mask) {
        // Only bit 16 is tested: a mask of 17 also drops the rate, while 15 keeps it.
        this(uri, mediaType, displayName, null, (mask & 16) != 0 ? null : frameRateFps);
    }

    /**
     * uri, type and displayName are checked and throw on null; durationMillis and frameRateFps may
     * be null.
     */
    public SelectedMedia(String uri, MediaType mediaType, String displayName, Long durationMillis, Double frameRateFps) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mediaType, "type");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.uri = uri;
        this.type = mediaType;
        this.displayName = displayName;
        this.durationMillis = durationMillis;
        this.frameRateFps = frameRateFps;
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
        // The running hash folds in uri and then type, passes displayName through
        // HashBuilder.combineString, then adds duration and rate in steps of ×31, with a null one
        // adding 0.
        int withName = HashBuilder.combineString((this.type.hashCode() + (this.uri.hashCode() * 31)) * 31, 31, this.displayName);
        Long durationMillis = this.durationMillis;
        int withDuration = (withName + (durationMillis == null ? 0 : durationMillis.hashCode())) * 31;
        Double frameRateFps = this.frameRateFps;
        return withDuration + (frameRateFps != null ? frameRateFps.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SelectedMedia(uri=" + this.uri + ", type=" + this.type + ", displayName=" + this.displayName + ", durationMillis=" + this.durationMillis + ", frameRateFps=" + this.frameRateFps + ")";
    }
}
