/*
 * Holds the finished quality metrics of a reconstruction run and writes them as an indented JSON
 * report file. The constructor stores every value as given. write chains the counts, optional
 * statistics, summary objects and recommendations into one JSONObject, adds an availability block
 * that flags which optional parts carry data, and writes the text to disk. equals, hashCode and
 * toString cover all seventeen fields in declaration order.
 */
package app.reconstruction;

import app.core.JsonHelpers;

import support.HashBuilder;
import app.util.hash.HashCombiner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.io.FileUtils;

public final class SfmQualityReport {
    public final int inputImageCount;

    public final int registeredImageCount;

    /**
     * Written as given; write does not recompute it from the two counts, and a NaN or infinite
     * value makes JSONObject.put throw JSONException.
     */
    public final double registeredRatio;

    /**
     * Its size, not inputImageCount minus registeredImageCount, becomes unregisteredImageCount in
     * the file.
     */
    @NotNull
    public final ArrayList<Integer> unregisteredImageIndexes;

    public final int sparsePointCount;

    @Nullable
    public final NumericStats trackLengthStats;

    @Nullable
    public final NumericStats pointErrorStats;

    @Nullable
    public final Double reprojectionRmsPx;

    public final int reprojectionObservationCount;

    /**
     * Unlike the other nullable statistics, it has no flag in the availability block.
     */
    @Nullable
    public final NumericStats reprojectionErrorStats;

    @NotNull
    public final JSONObject reprojectionSummary;

    /**
     * Its integer "count" key decides availability.cameraSummary; a missing or non-numeric count
     * is read as 0.
     */
    @NotNull
    public final JSONObject cameraSummary;

    /**
     * write reads its "residualPlots" array and "coverageHeatmap" object only to set availability
     * flags; the whole object is also written under "visualizations".
     */
    @NotNull
    public final JSONObject visualizations;

    @NotNull
    public final JSONObject strategySummary;

    @NotNull
    public final JSONObject stageTimingsMillis;

    @NotNull
    public final String qualityLevel;

    @NotNull
    public final List<String> recommendations;

    public SfmQualityReport(int inputImageCount, int registeredImageCount, double registeredRatio, @NotNull ArrayList<Integer> unregisteredImageIndexes, int sparsePointCount, @Nullable NumericStats trackLengthStats, @Nullable NumericStats pointErrorStats, @Nullable Double reprojectionRmsPx, int reprojectionObservationCount, @Nullable NumericStats reprojectionErrorStats, @NotNull JSONObject reprojectionSummary, @NotNull JSONObject cameraSummary, @NotNull JSONObject visualizations, @NotNull JSONObject strategySummary, @NotNull JSONObject stageTimingsMillis, @NotNull String qualityLevel, @NotNull List<String> recommendations) {
        this.inputImageCount = inputImageCount;
        this.registeredImageCount = registeredImageCount;
        this.registeredRatio = registeredRatio;
        this.unregisteredImageIndexes = unregisteredImageIndexes;
        this.sparsePointCount = sparsePointCount;
        this.trackLengthStats = trackLengthStats;
        this.pointErrorStats = pointErrorStats;
        this.reprojectionRmsPx = reprojectionRmsPx;
        this.reprojectionObservationCount = reprojectionObservationCount;
        this.reprojectionErrorStats = reprojectionErrorStats;
        this.reprojectionSummary = reprojectionSummary;
        this.cameraSummary = cameraSummary;
        this.visualizations = visualizations;
        this.strategySummary = strategySummary;
        this.stageTimingsMillis = stageTimingsMillis;
        this.qualityLevel = qualityLevel;
        this.recommendations = recommendations;
    }

    public void write(@NotNull File output) throws JSONException {
        File parentFile = output.getParentFile();

        if (parentFile != null) {
            // The boolean result of mkdirs is ignored; a bare file name has a null parent and
            // skips this step.
            parentFile.mkdirs();
        }

        // JSONObject.put returns the same object, so each put in this chain adds to counts.
        // Example: inputImageCount 10, registeredImageCount 8 and indexes [3, 7] give
        // unregisteredImageCount 2, taken from the list size.
        JSONObject counts = new JSONObject().put("schemaVersion", 1).put("inputImageCount", inputImageCount).put("registeredImageCount", registeredImageCount).put("unregisteredImageCount", unregisteredImageIndexes.size()).put("registeredRatio", registeredRatio).put("unregisteredImageIndexes", new JSONArray(unregisteredImageIndexes)).put("sparsePointCount", sparsePointCount);

        // The ternary keeps toJson from being called on absent statistics; null is handed to
        // putOptional instead.
        JSONObject withTrackStats = JsonHelpers.putOptional(counts, "trackLengthStats", (trackLengthStats == null ? null : trackLengthStats.toJson()));

        JSONObject withPointErrors = JsonHelpers.putOptional(withTrackStats, "pointErrorStats", (pointErrorStats == null ? null : pointErrorStats.toJson()));

        // The observation count is written on every call, even when the RMS value is null.
        JSONObject withReprojection = JsonHelpers.putOptional(withPointErrors, "reprojectionRmsPx", reprojectionRmsPx).put("reprojectionObservationCount", reprojectionObservationCount);

        // The summary objects, quality level and recommendations are put unconditionally after the
        // optional error statistics.
        JSONObject withSummaries = JsonHelpers.putOptional(withReprojection, "reprojectionErrorStats", (reprojectionErrorStats == null ? null : reprojectionErrorStats.toJson())).put("reprojectionSummary", reprojectionSummary).put("cameraSummary", cameraSummary).put("visualizations", visualizations).put("strategySummary", strategySummary).put("stageTimingsMillis", stageTimingsMillis).put("qualityLevel", qualityLevel).put("recommendations", new JSONArray(recommendations));

        // Flags which optional sections of the report carry data
        JSONObject availability = new JSONObject().put("trackLengthStats", (trackLengthStats != null)).put("pointErrorStats", (pointErrorStats != null)).put("cameraSummary", cameraSummary.optInt("count", 0) > 0).put("reprojectionRmsPx", (reprojectionRmsPx != null));

        // optJSONArray yields null when the key is missing or holds something other than an array,
        // so both cases read as no plots.
        JSONArray residualPlots = visualizations.optJSONArray("residualPlots");

        // residualPlots is true only for a non-empty array, while coverageHeatmap is true for any
        // JSONObject, even an empty one. Example: residualPlots [] with coverageHeatmap {} gives
        // false and true.
        JSONObject report = withSummaries.put("availability", availability.put("residualPlots", (residualPlots != null && residualPlots.length() > 0)).put("coverageHeatmap", (visualizations.optJSONObject("coverageHeatmap") != null)));

        // toString(2) indents each nested level by two spaces; the appended newline ends the file.
        FileUtils.writeText(output, report.toString(2) + "\n");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SfmQualityReport)) {
            return false;
        }
        SfmQualityReport other = (SfmQualityReport) o;
        if (inputImageCount != other.inputImageCount) {
            return false;
        }
        if (registeredImageCount != other.registeredImageCount) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Double.compare(registeredRatio, other.registeredRatio) != 0) {
            return false;
        }
        if (!unregisteredImageIndexes.equals(other.unregisteredImageIndexes)) {
            return false;
        }
        if (sparsePointCount != other.sparsePointCount) {
            return false;
        }
        // Objects.equals lets two null statistics match, while null against non-null does not.
        if (!Objects.equals(trackLengthStats, other.trackLengthStats)) {
            return false;
        }
        if (!Objects.equals(pointErrorStats, other.pointErrorStats)) {
            return false;
        }
        if (!Objects.equals(reprojectionRmsPx, other.reprojectionRmsPx)) {
            return false;
        }
        if (reprojectionObservationCount != other.reprojectionObservationCount) {
            return false;
        }
        if (!Objects.equals(reprojectionErrorStats, other.reprojectionErrorStats)) {
            return false;
        }
        if (!reprojectionSummary.equals(other.reprojectionSummary)) {
            return false;
        }
        if (!cameraSummary.equals(other.cameraSummary)) {
            return false;
        }
        if (!visualizations.equals(other.visualizations)) {
            return false;
        }
        if (!strategySummary.equals(other.strategySummary)) {
            return false;
        }
        if (!stageTimingsMillis.equals(other.stageTimingsMillis)) {
            return false;
        }
        if (!qualityLevel.equals(other.qualityLevel)) {
            return false;
        }
        return recommendations.equals(other.recommendations);
    }

    @Override
    public int hashCode() {
        // Each field is folded in as (result + fieldHash) * 31 in the order equals checks them;
        // null optional fields add 0, and the last field is added without a final multiply.
        int result = Integer.hashCode(inputImageCount) * 31;
        result = HashCombiner.addInt(registeredImageCount, result, 31);
        result = HashCombiner.addDouble(registeredRatio, result, 31);
        result = (unregisteredImageIndexes.hashCode() + result) * 31;
        result = HashCombiner.addInt(sparsePointCount, result, 31);
        result = (result + (trackLengthStats == null ? 0 : trackLengthStats.hashCode())) * 31;
        result = (result + (pointErrorStats == null ? 0 : pointErrorStats.hashCode())) * 31;
        result = (result + (reprojectionRmsPx == null ? 0 : reprojectionRmsPx.hashCode())) * 31;
        result = HashCombiner.addInt(reprojectionObservationCount, result, 31);
        result = (result + (reprojectionErrorStats != null ? reprojectionErrorStats.hashCode() : 0)) * 31;
        result = (reprojectionSummary.hashCode() + result) * 31;
        result = (cameraSummary.hashCode() + result) * 31;
        result = (visualizations.hashCode() + result) * 31;
        result = (strategySummary.hashCode() + result) * 31;
        // stageTimingsMillis is folded in inline, and the running value goes to
        // HashBuilder.addString together with qualityLevel.
        result = HashBuilder.addString((stageTimingsMillis.hashCode() + result) * 31, 31, qualityLevel);
        return recommendations.hashCode() + result;
    }

    @Override
    public String toString() {
        return "SfmQualityReport(inputImageCount=" + inputImageCount + ", registeredImageCount=" + registeredImageCount + ", registeredRatio=" + registeredRatio
                + ", unregisteredImageIndexes=" + unregisteredImageIndexes + ", sparsePointCount=" + sparsePointCount + ", trackLengthStats=" + trackLengthStats
                + ", pointErrorStats=" + pointErrorStats + ", reprojectionRmsPx=" + reprojectionRmsPx + ", reprojectionObservationCount=" + reprojectionObservationCount
                + ", reprojectionErrorStats=" + reprojectionErrorStats + ", reprojectionSummary=" + reprojectionSummary + ", cameraSummary=" + cameraSummary
                + ", visualizations=" + visualizations + ", strategySummary=" + strategySummary + ", stageTimingsMillis=" + stageTimingsMillis + ", qualityLevel="
                + qualityLevel + ", recommendations=" + recommendations + ")";
    }
}
