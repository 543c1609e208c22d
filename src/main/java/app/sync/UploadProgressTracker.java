package app.sync;

/**
 * Keeps the latest byte progress of a dataset upload (done of total) for whoever reads it while
 * the upload runs on another thread.
 */
public final class UploadProgressTracker {
    private volatile long done;
    private volatile long total;

    public void update(long done, long total) {
        this.done = done;
        this.total = total;
    }

    /** 0 to 100; 100 when there is nothing to send. */
    public int percent() {
        long t = total;
        return t <= 0 ? 100 : (int) Math.min(100, done * 100 / t);
    }
}
