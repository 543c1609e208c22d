/*
 * Immutable summary of a numeric distribution that turns itself into a JSON object and defines its
 * own hash and text forms.
 */
package app.reconstruction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数值分布统计。
 */
public record NumericStats(double min, double max, double mean, double median, double p90) {
    /**
     * The JSON keys match the component names, and put throws JSONException for NaN or infinite
     * values, which this method passes on to the caller.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject()
                .put("min", min)
                .put("max", max)
                .put("mean", mean)
                .put("median", median)
                .put("p90", p90);
    }

    @Override
    public int hashCode() {
        // Each component is added and then multiplied by 31, in declaration order, so swapping two
        // values usually changes the hash.
        int result = Double.hashCode(min) * 31;
        result = (Double.hashCode(max) + result) * 31;
        result = (Double.hashCode(mean) + result) * 31;
        result = (Double.hashCode(median) + result) * 31;
        return Double.hashCode(p90) + result;
    }

    @Override
    public String toString() {
        return "NumericStats(min=" + min + ", max=" + max + ", mean=" + mean + ", median=" + median + ", p90=" + p90 + ")";
    }
}
