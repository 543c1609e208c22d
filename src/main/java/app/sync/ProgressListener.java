package app.sync;

/**
 * Told after each chunk of a file upload: bytes of this file written so far and the file's size.
 */
public interface ProgressListener {
    void onProgress(long bytesWritten, long totalBytes);
}
