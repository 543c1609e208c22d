// Stand-in for the shaded Guava Sets.hashCodeImpl of ML Kit (invented name app.core.SetHashing): the
// Set.hashCode contract, the sum of the elements' hashes (null counts 0).
package app.core;

import java.util.Set;

public final class SetHashing {
    public static int hashOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
