package app.jobs;

import V2.S6;

import java.util.Comparator;

// Orders (axis, extent) pairs by extent, largest first.
public final class DistanceComparator implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        // Arguments are swapped, giving descending order.
        return S6.a((Double)((V3.g_2)o2).K, (Double)((V3.g_2)o).K);
    }
}
