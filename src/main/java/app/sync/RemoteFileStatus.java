package app.sync;

/**
 * What the receiver knows about one dataset file of a session: its path, size, SHA-256, status
 * ("completed" once stored) and whether it still wants the file uploaded.
 */
public final class RemoteFileStatus {
    public final String path;
    public final long sizeBytes;
    public final String sha256;
    public final String status;
    public final boolean shouldUpload;

    public RemoteFileStatus(String path, long sizeBytes, String sha256, String status, boolean shouldUpload) {
        this.path = path;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.status = status;
        this.shouldUpload = shouldUpload;
    }
}
