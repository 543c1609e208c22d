package storage;

/**
 * How a job's cached file is treated when the cache is cleared: small files the job needs,
 * reusable intermediate output that speeds up a rerun, large disposable files, and the final model.
 */
public enum CacheKind {
    RequiredSmall,
    ReusableAccelerator,
    DisposableLarge,
    FinalAsset
}
