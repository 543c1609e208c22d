/*
 * Holds the camera id, a relative path and an observation count for one residual plot, compared by
 * value.
 */
package app.reconstruction;

import support.HashBuilder;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class SfmResidualPlot {
    public final long cameraId;

    @NotNull
    public final String relativePath;

    public final int observationCount;

    /**
     * Parameters come in a different order from the fields, with observationCount first; swapping
     * it with an int value meant for cameraId would still compile.
     */
    public SfmResidualPlot(int observationCount, long cameraId, @NotNull String relativePath) {
        this.cameraId = cameraId;
        this.relativePath = relativePath;
        this.observationCount = observationCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SfmResidualPlot)) {
            return false;
        }
        SfmResidualPlot other = (SfmResidualPlot) o;
        if (cameraId != other.cameraId) {
            return false;
        }
        if (!Objects.equals(relativePath, other.relativePath)) {
            return false;
        }
        return observationCount == other.observationCount;
    }

    @Override
    public int hashCode() {
        // The camera id's hash times 31 seeds HashBuilder.addString with relativePath, and
        // observationCount is added last without a multiply.
        int result = HashBuilder.addString(Long.hashCode(cameraId) * 31, 31, relativePath);
        return Integer.hashCode(observationCount) + result;
    }

    @Override
    public String toString() {
        return "SfmResidualPlot(cameraId=" + cameraId + ", relativePath=" + relativePath + ", observationCount=" + observationCount + ")";
    }
}
