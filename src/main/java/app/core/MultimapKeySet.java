/*
 * Key-set view over a map from keys to value collections, stored as backingMap alongside the
 * multimap it belongs to. Lookups, size, emptiness, equality and hashing delegate to backingMap or
 * its key set. iterator wraps backingMap's entry iterator in i, clear drains keys one at a time
 * through that iterator, and remove drops a key from backingMap and empties its collection.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

import V2.M_2;
import V2.i;
import V2.q_2;
import V2.w;

public final class MultimapKeySet extends M_2 {

    public final q_2 multimap;

    public final w backingMap;

    public MultimapKeySet(final q_2 multimap, final w backingMap) {
        this.multimap = multimap;
        this.backingMap = backingMap;
    }

    public final void clear() {
        final Iterator keys = this.iterator();

        while(true) {
            // Each key goes through i's remove rather than backingMap.clear(), so whatever that
            // remove does runs once per key.
            i viewIterator = (i)keys;
            if (!viewIterator.hasNext()) {
                return;
            }

            viewIterator.next();
            viewIterator.remove();
        }
    }

    public final boolean contains(final Object k) {
        return this.backingMap.containsKey(k);
    }

    public final boolean containsAll(final Collection c) {
        return this.backingMap.keySet().containsAll(c);
    }

    public final boolean equals(final Object object) {
        boolean equal = true;
        if (this != object) {
            // Equality is that of backingMap's key set, so any set holding exactly the same keys
            // compares equal to this view.
            if (this.backingMap.keySet().equals(object)) {
                return equal;
            }

            equal = false;
        }

        return equal;
    }

    public final int hashCode() {
        return this.backingMap.keySet().hashCode();
    }

    public final boolean isEmpty() {
        boolean empty = this.backingMap.isEmpty();
        return empty;
    }

    public final Iterator iterator() {
        Iterator entries = this.backingMap.entrySet().iterator();
        return new i(this, entries);
    }

    public final boolean remove(final Object k) {
        boolean removed = false;
        // Assumes every map value is a Collection; a missing key gives null and returns false.
        Collection values = (Collection)this.backingMap.remove(k);
        if (values != null) {
            int size = values.size();
            // The detached collection is cleared too; true is returned only if it held at least
            // one value, so a key mapped to an empty collection is removed yet reports false.
            values.clear();
            if (size > 0) {
                removed = true;
            }
        }

        return removed;
    }

    public final int size() {
        return this.backingMap.size();
    }
}
