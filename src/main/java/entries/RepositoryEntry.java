package entries;

import kotlin.jvm.internal.Intrinsics;

/**
 * One job's training metrics record: the job id it is kept under and the latest Gaussian count
 * the engine reported (null until one arrives).
 */
public final class RepositoryEntry {
    public final String id;
    public final Integer numGaussians;

    public RepositoryEntry(String id, Integer numGaussians) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.numGaussians = numGaussians;
    }

    /** A copy of base with the Gaussian count replaced. */
    public static RepositoryEntry create(RepositoryEntry base, Integer numGaussians) {
        return new RepositoryEntry(base.id, numGaussians);
    }
}
