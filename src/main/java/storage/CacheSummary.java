package storage;

import java.util.List;

/**
 * A job's cache: total bytes, a text naming what a rerun can reuse, and the entries counted.
 */
public final class CacheSummary {
    public final long totalBytes;
    public final String reuseValue;
    public final List entries;

    public CacheSummary(long totalBytes, String reuseValue, List entries) {
        this.totalBytes = totalBytes;
        this.reuseValue = reuseValue;
        this.entries = entries;
    }
}
