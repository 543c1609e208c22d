/*
 * Immutable three-coordinate sample with value equality, read one coordinate at a time by axis
 * during projection fitting.
 */
package app.jobs;

public final class PosePreviewSample {
    public final double x;
    public final double y;
    public final double z;

    public PosePreviewSample(final double x, final double y, final double z) {
        super();
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Maps the axis ordinal to a coordinate: 0 gives x, 1 gives y, and 2 falls out of the switch
     * to return z. Any other ordinal hits the default branch and throws.
     */
    public final double valueOn(final PoseAxis axis) {
        switch (axis.ordinal()) {
            default: {
                throw new J1.j_2(0);
            }
            case 0: {
                return this.x;
            }
            case 1: {
                return this.y;
            }
            case 2:
        }
        return this.z;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PosePreviewSample)) {
            return false;
        }
        final PosePreviewSample other = (PosePreviewSample)o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode, so equal samples hash alike.
        if (Double.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, other.y) != 0) {
            return false;
        }
        return Double.compare(this.z, other.z) == 0;
    }

    @Override
    public final int hashCode() {
        final int hash = Double.hashCode(this.x) * 31;
        final int combined = A.e_2.a(this.y, hash, 31);
        return Double.hashCode(this.z) + combined;
    }

    @Override
    public final String toString() {
        return "PosePreviewSample(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
    }
}
