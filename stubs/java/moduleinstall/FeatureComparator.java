// Stand-in for Play services' feature ordering of ModuleInstallRequest (invented name
// moduleinstall.FeatureComparator): by name, then by version.
package moduleinstall;

import java.util.Comparator;

public final class FeatureComparator implements Comparator {
    public static final FeatureComparator INSTANCE = new FeatureComparator();

    @Override
    public int compare(Object left, Object right) {
        F2.c_2 a = (F2.c_2) left;
        F2.c_2 b = (F2.c_2) right;
        int byName = a.name.compareTo(b.name);
        return byName != 0 ? byName : Long.compare(a.getVersion(), b.getVersion());
    }
}
