package app.sync;

import java.io.File;

/**
 * One file of a dataset upload: its path inside the dataset (such as "images/0001.jpg"), the
 * local file, its size in bytes and its lower-case hex SHA-256.
 */
public final class UploadEntry {
    public final String path;
    public final File file;
    public final long size;
    public final String sha256;

    public UploadEntry(String path, File file, long size, String sha256) {
        this.path = path;
        this.file = file;
        this.size = size;
        this.sha256 = sha256;
    }
}
