package storage;

/**
 * One path of a job's cache with its size in bytes (summed over a directory) and its kind.
 */
public final class CacheEntry {
    public final String path;
    public final long length;
    public final CacheKind kind;

    public CacheEntry(String path, long length, CacheKind kind) {
        this.path = path;
        this.length = length;
        this.kind = kind;
    }
}
