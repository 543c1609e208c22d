/*
 * Compares NamedPair values by their first component in mode 0, and files by plain name in any
 * other mode. Both cases hand the actual comparison to Comparisons.compareValues.
 */
package pose.pipeline;

import app.core.Comparisons;

import lang.NamedPair;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch(this.mode) {
            case 0: {
                return Comparisons.compareValues((Comparable)((NamedPair)left).first, (Comparable)((NamedPair)right).first);
            }
            default: {
                // Only the name is compared, so files with the same name in different directories
                // tie.
                return Comparisons.compareValues(((File)left).getName(), ((File)right).getName());
            }
        }
    }
}
