/*
 * Combines a primary ordering with a tie-breaker, and the integer mode picks one of four
 * behaviours. Each mode casts the payload and both compared objects to the types it expects, so a
 * mode paired with the wrong payload fails with ClassCastException on the first compare. Mode 1 is
 * different: it ranks Rational values by how close they are to a target ratio held in the payload.
 */
package pose.pipeline;

import app.core.Comparisons;

import android.util.Rational;

import records.RecordKey;

import items.TaggedItem;

import lang.NamedPair;

import java.util.Comparator;

public final class CompositeComparator implements Comparator {
    /**
     * Selects the branch in compare: 0, 1 and 2 are explicit, and any other value takes the
     * default branch.
     */
    public final int mode;
    /**
     * Holds a SortComparator, a target Rational, a Comparator or another CompositeComparator,
     * depending on mode.
     */
    public final Object payload;

    public CompositeComparator(int mode, Object payload) {
        super();
        this.mode = mode;
        this.payload = payload;
    }

    /**
     * Wraps any comparator with the record-key tie-breaker of mode 2.
     */
    public CompositeComparator(Comparator payload) {
        super();
        this.mode = 2;
        this.payload = payload;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch(this.mode) {
            case 0: {
                int result = ((SortComparator)this.payload).compare(left, right);
                if(result == 0) {
                    return Comparisons.compareValues((Comparable)((NamedPair)left).second, (Comparable)((NamedPair)right).second);
                }
                return result;
            }
            case 1: {
                // Orders ratios by closeness to the target ratio, closest first
                float secondCloseness;
                float firstCloseness;
                // Closeness is the smaller value divided by the larger, so for positive ratios it
                // lies in (0,1] and is 1 on an exact match. With target 4/3 (1.333), left 16/9
                // (1.778) gives 0.75 and right 3/2 (1.5) gives 0.889.
                float firstValue = ((Rational)left).floatValue();
                float targetValue = ((Rational)this.payload).floatValue();
                if(firstValue > targetValue) {
                    firstCloseness = targetValue / firstValue;
                }
                else {
                    firstCloseness = firstValue / targetValue;
                }

                float secondValue = ((Rational)right).floatValue();
                float secondTargetValue = ((Rational)this.payload).floatValue();
                if(secondValue > secondTargetValue) {
                    secondCloseness = secondTargetValue / secondValue;
                }
                else {
                    secondCloseness = secondValue / secondTargetValue;
                }

                // The arguments are swapped so that the higher closeness sorts first. In the
                // example the result is positive, so 3/2 comes before 16/9.
                return Float.compare(secondCloseness, firstCloseness);
            }
            case 2: {
                int result = ((Comparator)this.payload).compare(left, right);
                if(result == 0) {
                    return RecordKey.COMPARATOR.compare(((TaggedItem)left).key, ((TaggedItem)right).key);
                }
                return result;
            }
            default: {
                // The nested comparator runs first. Ties fall back to each TaggedItem's order
                // value.
                int result = ((CompositeComparator)this.payload).compare(left, right);
                if(result == 0) {
                    return Comparisons.compareValues(Integer.valueOf(((TaggedItem)left).order), Integer.valueOf(((TaggedItem)right).order));
                }
                return result;
            }
        }
    }
}
