/*
 * A value type describing a downloadable model result: download URL, upload id, file extension and
 * a file name that hashCode treats as nullable, with equality over all four fields.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ModelResultSyncLink {

    /* ---------------- download ---------------- */

    public final String downloadUrl;

    public final String uploadId;

    public final String fileExt;

    public final String fileName;

    /* ---------------- constructor ---------------- */

    public ModelResultSyncLink(
            String downloadUrl,
            String uploadId,
            String fileExt,
            String fileName) {

        this.downloadUrl = downloadUrl;
        this.uploadId = uploadId;
        this.fileExt = fileExt;
        this.fileName = fileName;
    }

    /* ---------------- equality ---------------- */

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ModelResultSyncLink)) {
            return false;
        }

        ModelResultSyncLink that = (ModelResultSyncLink) o;
        // All four fields are compared null-tolerantly, in declaration order.
        return Intrinsics.areEqual(downloadUrl, that.downloadUrl)
                && Intrinsics.areEqual(uploadId, that.uploadId)
                && Intrinsics.areEqual(fileExt, that.fileExt)
                && Intrinsics.areEqual(fileName, that.fileName);
    }

    /* ---------------- hashing ---------------- */

    @Override
    public int hashCode() {
        // The first three fields are hashed directly and a null fileName contributes 0. The values
        // are combined with the 31 multiplier in declaration order, so instances differing only in
        // fileName nullity hash differently.
        int result = downloadUrl.hashCode();
        result = 31 * result + uploadId.hashCode();
        result = 31 * result + fileExt.hashCode();
        result = 31 * result + (fileName == null ? 0 : fileName.hashCode());
        return result;
    }

    /* ---------------- debug / logging ---------------- */

    @Override
    public String toString() {
        // Prints every field in declaration order, matching the fields that equality compares.
        return "ModelResultSyncLink("
                + "downloadUrl=" + downloadUrl + ", "
                + "uploadId=" + uploadId + ", "
                + "fileExt=" + fileExt + ", "
                + "fileName=" + fileName
                + ")";
    }
}
