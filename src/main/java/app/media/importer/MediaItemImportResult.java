/*
 * Reports one selected item's import: its zero-based position, the media, the frame files it
 * produced and how many were skipped; equality and hash cover all four fields.
 */
package app.media.importer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItemImportResult {
    /**
     * Zero-based; MediaItemImportTask logs this value plus one.
     */
    public final int sourceItemIndex;
    public final SelectedMedia media;
    public final List frameFiles;
    /**
     * 1 for a folder or a failed image, 0 for an exported image, and for a video the extraction's
     * own skipped count.
     */
    public final int skippedFrameCount;

    public MediaItemImportResult(int sourceItemIndex, SelectedMedia media, List frameFiles, int skippedFrameCount) {
        Intrinsics.checkNotNullParameter(media, "media");
        this.sourceItemIndex = sourceItemIndex;
        this.media = media;
        this.frameFiles = frameFiles;
        this.skippedFrameCount = skippedFrameCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemImportResult)) {
            return false;
        }
        MediaItemImportResult mediaItemImportResult = (MediaItemImportResult) obj;
        if (this.sourceItemIndex != mediaItemImportResult.sourceItemIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.media, mediaItemImportResult.media)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.frameFiles, mediaItemImportResult.frameFiles)) {
            return false;
        }
        return this.skippedFrameCount == mediaItemImportResult.skippedFrameCount;
    }

    @Override
    public final int hashCode() {
        // Chained hash: ((index × 31 + media) × 31 + files) × 31 + skipped.
        return Integer.hashCode(this.skippedFrameCount) + ((this.frameFiles.hashCode() + ((this.media.hashCode() + (Integer.hashCode(this.sourceItemIndex) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MediaItemImportResult(sourceItemIndex=" + this.sourceItemIndex + ", media=" + this.media + ", frameFiles=" + this.frameFiles + ", skippedFrameCount=" + this.skippedFrameCount + ")";
    }
}
