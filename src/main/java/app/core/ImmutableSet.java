/*
 * Read-only set base whose equality follows the Set contract by size and membership. Another Set
 * is equal when it has the same size and this set contains all of its elements. A
 * NullPointerException or ClassCastException from the membership test counts as not equal. Hashing
 * is delegated to SetHashing.hashOf. The transient cachedList is not read here.
 */
package app.core;

import java.util.Set;

public abstract class ImmutableSet extends PoseSet implements Set {
    public transient ImmutableList cachedList;

    @Override 
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() != set.size() || !containsAll(set)) {
                        return false;
                    }
                    return true;
                } catch (NullPointerException | ClassCastException unused) {
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    @Override 
    public final int hashCode() {
        return SetHashing.hashOf(this);
    }
}
