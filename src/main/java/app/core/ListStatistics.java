/*
 * Two helpers: a nearest-rank percentile over a list the caller has already sorted, with an
 * even-sized median averaging its two middle values, and a count of an image's observations whose
 * point id is non-negative.
 */
package app.core;

import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import sfm.ImageRecord;
import sfm.Observation;
import app.util.MathUtils;

import java.util.Collection;
import java.util.List;

public abstract class ListStatistics {
    public static double percentile(List<Double> sortedValues, double percentile) {
        if (sortedValues.size() == 1) {
            return ((Number) CollectionUtils.first(sortedValues)).doubleValue();
        } else if (percentile == 50.0 && sortedValues.size() % 2 == 0) {
            int mid = sortedValues.size() / 2;
            return (sortedValues.get(mid - 1).doubleValue() + sortedValues.get(mid).doubleValue()) / 2;
        } else {
            // Nearest rank: with 4 values, percentile 90 gives ceil(3.6) - 1 = 3, the last index,
            // while percentile 0 gives -1, which is clamped to 0.
            int index = (int) Math.ceil((percentile / 100) * sortedValues.size()) - 1;
            index = MathUtils.coerceInt(index, 0, ArrayUtils.lastIndex(sortedValues));
            return sortedValues.get(index).doubleValue();
        }
    }

    public static int countNonNegative(ImageRecord image) {
        Collection<Observation> observations = (Collection<Observation>) image.observations;
        if (observations.isEmpty()) {
            return 0;
        } else {
            int count = 0;
            for (Observation observation : observations) {
                // Only ids of 0 or more count; the overflow branch runs only if the count wraps
                // past Integer.MAX_VALUE.
                if (observation.pointId >= 0L && ++count < 0) {
                    ArrayUtils.onCountOverflow();
                    throw null;
                }
            }
            return count;
        }
    }
}
