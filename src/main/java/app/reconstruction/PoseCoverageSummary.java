/*
 * Immutable result of PoseCoverageAnalyzer.analyze that carries the counts, the ratio, the failed
 * names, the risk level, the reasons and the recommendations, with hand-written hash and text
 * forms.
 */
package app.reconstruction;

import java.util.ArrayList;
import java.util.List;

// 位姿覆盖摘要。
public record PoseCoverageSummary(
        int inputFrameCount,
        int registeredImageCount,
        double registeredRatio,
        ArrayList<String> failedImageNames,
        MatchBreakRisk matchBreakRisk,
        ArrayList<String> riskReasons,
        List<String> recommendations
) {
    @Override
    public int hashCode() {
        // Components are folded in declaration order using multiply-by-31. A null list or a null
        // risk component would throw NullPointerException here, though analyze never passes null.
        int result = Integer.hashCode(inputFrameCount) * 31;
        result = (Integer.hashCode(registeredImageCount) + result) * 31;
        result = (Double.hashCode(registeredRatio) + result) * 31;
        result = (failedImageNames.hashCode() + result) * 31;
        result = (matchBreakRisk.hashCode() + result) * 31;
        result = (riskReasons.hashCode() + result) * 31;
        return recommendations.hashCode() + result;
    }

    @Override
    public String toString() {
        return "PoseCoverageSummary(inputFrameCount=" + inputFrameCount + ", registeredImageCount=" + registeredImageCount
                + ", registeredRatio=" + registeredRatio + ", failedImageNames=" + failedImageNames
                + ", matchBreakRisk=" + matchBreakRisk + ", riskReasons=" + riskReasons
                + ", recommendations=" + recommendations + ")";
    }
}
