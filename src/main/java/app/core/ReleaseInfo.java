/*
 * Immutable copy of a ReleaseInfoBuilder's text, vertex, flag and count fields, taken once at
 * construction, so later changes to the builder do not reach it.
 */
package app.core;

public final class ReleaseInfo {
    public final String primaryText;
    public final String secondaryText;
    public final String detailText;
    public final String extraText;
    public final PlyVertex vertex;
    public final String noteText;
    /**
     * The flags and counts are boxed types, so they can hold null; they are copied with no default
     * applied.
     */
    public final Boolean firstFlag;
    public final Boolean secondFlag;
    public final Boolean thirdFlag;
    public final Integer firstCount;
    public final Integer secondCount;

    public ReleaseInfo(ReleaseInfoBuilder builder) {
        this.primaryText = builder.primaryText;
        this.secondaryText = builder.secondaryText;
        this.detailText = builder.detailText;
        this.extraText = builder.extraText;
        // This cast throws ClassCastException when the builder's vertex is not a PlyVertex. A null
        // vertex passes through.
        this.vertex = (PlyVertex) builder.vertex;
        this.noteText = builder.noteText;
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
        this.firstCount = builder.firstCount;
        this.secondCount = builder.secondCount;
    }
}
