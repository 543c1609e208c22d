package app.sync;

/**
 * Outcome of a finalized dataset sync: the receiver's upload id, the SHA-256 and save path it
 * reports, and whether it accepted the dataset.
 */
public final class DatasetSyncResult {
    public final String uploadId;
    public final String sha256;
    public final String savePath;
    public final boolean ok;

    public DatasetSyncResult(String uploadId, String sha256, String savePath, boolean ok) {
        this.uploadId = uploadId;
        this.sha256 = sha256;
        this.savePath = savePath;
        this.ok = ok;
    }

    /** One line for the user: where the receiver saved the dataset, or the upload id. */
    public String getSummary() {
        String where = savePath == null || savePath.isEmpty() ? "uploadId=" + uploadId : savePath;
        return ok ? where : where + " (ok=false)";
    }
}
