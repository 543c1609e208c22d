/*
 * Immutable 2D position produced by projecting a sample, compared and hashed by value.
 */
package app.jobs;

public final class PoseProjectedPoint {
    public final float x;
    public final float y;

    public PoseProjectedPoint(final float x, final float y) {
        super();
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PoseProjectedPoint)) {
            return false;
        }
        final PoseProjectedPoint other = (PoseProjectedPoint)o;
        // Float.compare makes NaN equal to NaN and separates 0.0 from -0.0, in line with
        // Float.hashCode.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is hash(x) * 31 + hash(y), so swapping x and y usually changes it.
        final int hash = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + hash;
    }

    @Override
    public final String toString() {
        return "PoseProjectedPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
