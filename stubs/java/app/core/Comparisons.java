// Stand-in for kotlin.comparisons.ComparisonsKt.compareValues (invented name app.core.Comparisons):
// null-safe comparison of two Comparables (null first), handed on to the real compareValues.
package app.core;

import kotlin.comparisons.ComparisonsKt;

public abstract class Comparisons {
    public static int compareValues(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static int compareStrings(String a, String b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
