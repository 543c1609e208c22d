package app.jobs;

import app.core.Comparisons;

import java.util.Comparator;

// Orders (axis, extent) pairs by extent, largest first.
public final class DistanceComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        // Arguments are swapped, giving descending order.
        return Comparisons.compareValues((Double)((V3.g_2)o2).K, (Double)((V3.g_2)o).K);
    }
}
