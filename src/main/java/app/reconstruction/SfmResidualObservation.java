/*
 * Records one observed image position for a camera, the matching projected position and an error
 * value, compared by value over all six fields.
 */
package app.reconstruction;

import app.util.hash.HashCombiner;

public final class SfmResidualObservation {
    public final long cameraId;

    public final double observedX;

    public final double observedY;

    public final double projectedX;

    public final double projectedY;

    /**
     * Stored as passed; nothing checks it against the coordinates. Example: observed (10, 10) and
     * projected (13, 14) lie 5 apart, yet any errorPx is accepted.
     */
    public final double errorPx;

    public SfmResidualObservation(long cameraId, double observedX, double observedY, double projectedX, double projectedY, double errorPx) {
        this.cameraId = cameraId;
        this.observedX = observedX;
        this.observedY = observedY;
        this.projectedX = projectedX;
        this.projectedY = projectedY;
        this.errorPx = errorPx;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SfmResidualObservation)) {
            return false;
        }
        SfmResidualObservation other = (SfmResidualObservation) o;
        if (cameraId != other.cameraId) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, keeping equals in line
        // with the Double.hashCode used for errorPx.
        if (Double.compare(observedX, other.observedX) != 0) {
            return false;
        }
        if (Double.compare(observedY, other.observedY) != 0) {
            return false;
        }
        if (Double.compare(projectedX, other.projectedX) != 0) {
            return false;
        }
        if (Double.compare(projectedY, other.projectedY) != 0) {
            return false;
        }
        return Double.compare(errorPx, other.errorPx) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from the camera id's hash times 31, folds in the four coordinates in equals
        // order, and adds errorPx's hash last without multiplying.
        int result = Long.hashCode(cameraId) * 31;
        result = HashCombiner.addDouble(observedX, result, 31);
        result = HashCombiner.addDouble(observedY, result, 31);
        result = HashCombiner.addDouble(projectedX, result, 31);
        result = HashCombiner.addDouble(projectedY, result, 31);
        return Double.hashCode(errorPx) + result;
    }

    @Override
    public String toString() {
        return "SfmResidualObservation(cameraId=" + cameraId + ", observedX=" + observedX + ", observedY=" + observedY + ", projectedX=" + projectedX
                + ", projectedY=" + projectedY + ", errorPx=" + errorPx + ")";
    }
}
