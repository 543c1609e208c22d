/*
 * Pairs an optional coverage heatmap with a list of residual plots and compares both by value.
 */
package app.reconstruction;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SfmVisualizationResult {
    /**
     * Null is allowed: two nulls are equal, and hashCode uses 0 for it.
     */
    @Nullable
    public final SfmCoverageHeatmap coverageHeatmap;

    /**
     * Order matters: the same plots in a different order are not equal.
     */
    @NotNull
    public final List<SfmResidualPlot> residualPlots;

    public SfmVisualizationResult(@Nullable SfmCoverageHeatmap coverageHeatmap, @NotNull List<SfmResidualPlot> residualPlots) {
        this.coverageHeatmap = coverageHeatmap;
        this.residualPlots = residualPlots;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SfmVisualizationResult)) {
            return false;
        }
        SfmVisualizationResult other = (SfmVisualizationResult) o;
        if (!Objects.equals(coverageHeatmap, other.coverageHeatmap)) {
            return false;
        }
        return residualPlots.equals(other.residualPlots);
    }

    @Override
    public int hashCode() {
        // The heatmap hash, or 0, is multiplied by 31 and the list hash added, matching the two
        // fields equals checks.
        int result = (coverageHeatmap == null ? 0 : coverageHeatmap.hashCode()) * 31;
        return residualPlots.hashCode() + result;
    }

    @Override
    public String toString() {
        return "SfmVisualizationResult(coverageHeatmap=" + coverageHeatmap + ", residualPlots=" + residualPlots + ")";
    }
}
