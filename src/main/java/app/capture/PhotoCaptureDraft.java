/*
 * Holds the URI strings of the photos taken so far, together with the append flag. The photo count
 * and an is-non-empty flag are derived from the list once, in the constructor.
 */
package app.capture;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCaptureDraft {
    public final boolean append;
    public final List uriTexts;
    public final boolean hasUris;
    public final int uriCount;

    /**
     * An empty list gives uriCount 0 and hasUris false, and a null list throws at size().
     */
    public PhotoCaptureDraft(List<String> list, boolean append) {
        this.append = append;
        this.uriTexts = list;
        // uriCount and hasUris are computed only here. equals and hashCode ignore them and compare
        // append and uriTexts instead.
        this.uriCount = list.size();
        this.hasUris = !list.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoCaptureDraft)) {
            return false;
        }
        PhotoCaptureDraft photoCaptureDraft = (PhotoCaptureDraft) obj;
        if (this.append != photoCaptureDraft.append) {
            return false;
        }
        return Intrinsics.areEqual(this.uriTexts, photoCaptureDraft.uriTexts);
    }

    @Override
    public final int hashCode() {
        return this.uriTexts.hashCode() + (Boolean.hashCode(this.append) * 31);
    }

    @Override
    public final String toString() {
        return "PhotoCaptureDraft(append=" + this.append + ", uriTexts=" + this.uriTexts + ")";
    }
}
