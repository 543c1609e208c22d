/*
 * Groups reprojection results: an optional RMS value, observation and skipped counts, optional
 * error statistics, per-camera reports, a set of unsupported camera model names and the individual
 * residuals. It only stores these values; equals and hashCode cover all seven fields, so equality
 * relies on the element types' own equals.
 */
package app.reconstruction;

import app.util.hash.HashCombiner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SfmReprojectionReport {
    /**
     * Null is allowed; two nulls compare equal and add 0 to the hash.
     */
    @Nullable
    public final Double rmsPx;

    public final int observationCount;

    public final int skippedObservationCount;

    @Nullable
    public final NumericStats errorStats;

    /**
     * The element type is unchecked, so equality depends on whatever objects the producer stores
     * in it.
     */
    @NotNull
    public final ArrayList<?> cameraReports;

    /**
     * Insertion-ordered without duplicates, but Set equality and hashing ignore order, so the same
     * names in another order still compare equal.
     */
    @NotNull
    public final LinkedHashSet<String> unsupportedCameraModels;

    /**
     * Compared element by element in order, using SfmResidualObservation.equals.
     */
    @NotNull
    public final ArrayList<SfmResidualObservation> residuals;

    public SfmReprojectionReport(@Nullable Double rmsPx, int observationCount, int skippedObservationCount, @Nullable NumericStats errorStats, @NotNull ArrayList<?> cameraReports, @NotNull LinkedHashSet<String> unsupportedCameraModels, @NotNull ArrayList<SfmResidualObservation> residuals) {
        this.rmsPx = rmsPx;
        this.observationCount = observationCount;
        this.skippedObservationCount = skippedObservationCount;
        this.errorStats = errorStats;
        this.cameraReports = cameraReports;
        this.unsupportedCameraModels = unsupportedCameraModels;
        this.residuals = residuals;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SfmReprojectionReport)) {
            return false;
        }
        SfmReprojectionReport other = (SfmReprojectionReport) o;
        if (!Objects.equals(rmsPx, other.rmsPx)) {
            return false;
        }
        if (observationCount != other.observationCount) {
            return false;
        }
        if (skippedObservationCount != other.skippedObservationCount) {
            return false;
        }
        if (!Objects.equals(errorStats, other.errorStats)) {
            return false;
        }
        if (!cameraReports.equals(other.cameraReports)) {
            return false;
        }
        if (!unsupportedCameraModels.equals(other.unsupportedCameraModels)) {
            return false;
        }
        return residuals.equals(other.residuals);
    }

    @Override
    public int hashCode() {
        // Fields are folded as (result + fieldHash) * 31 in equals order, with the residual list
        // added last without a multiply.
        int result = (rmsPx == null ? 0 : rmsPx.hashCode()) * 31;
        result = HashCombiner.addInt(observationCount, result, 31);
        result = HashCombiner.addInt(skippedObservationCount, result, 31);
        result = (result + (errorStats != null ? errorStats.hashCode() : 0)) * 31;
        result = (cameraReports.hashCode() + result) * 31;
        result = (unsupportedCameraModels.hashCode() + result) * 31;
        return residuals.hashCode() + result;
    }

    @Override
    public String toString() {
        return "SfmReprojectionReport(rmsPx=" + rmsPx + ", observationCount=" + observationCount + ", skippedObservationCount=" + skippedObservationCount
                + ", errorStats=" + errorStats + ", cameraReports=" + cameraReports + ", unsupportedCameraModels=" + unsupportedCameraModels + ", residuals=" + residuals
                + ")";
    }
}
