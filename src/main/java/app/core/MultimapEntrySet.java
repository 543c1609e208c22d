/*
 * Set view of the key-to-collection entries behind a MultimapAsMap. Size, contains and iteration
 * read its backing map, while remove goes to the inner multimap's map and clears the removed value
 * collection. Bulk removal and retention first try the generic implementations and fall back to
 * per-entry work when those throw UnsupportedOperationException.
 */
package app.core;

import support.HashBuilder;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapEntrySet extends AbstractSetBase {
    public final MultimapAsMap multimap;

    public MultimapEntrySet(MultimapAsMap multimapAsMap) {
        this.multimap = multimapAsMap;
    }

    @Override
    public final void clear() {
        multimap.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        // If the entry set throws ClassCastException or NullPointerException on the lookup, the
        // element counts as not contained.
        Collection entries = multimap.backingMap.entrySet();
        boolean contained = false;
        try {
            contained = entries.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        return contained;
    }

    @Override
    public final boolean isEmpty() {
        return multimap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new MapViewIterator(multimap);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!contains(obj)) {
            return false;
        }
        // contains has already succeeded, so obj is an entry of the backing map.
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Object key = entry.getKey();
        w backing = multimap.multimap.emptyMap;
        Object map = null;
        try {
            map = backing.remove(key);
        } catch (ClassCastException | NullPointerException unused) {
        }
        Collection collection = (Collection) map;
        // A null result, whether from no mapping or a swallowed lookup error, skips the clearing;
        // true is returned either way.
        if (collection != null) {
            collection.size();
            collection.clear();
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            // A null argument raises NullPointerException, which the UnsupportedOperationException
            // handler does not catch.
            if (collection == null) {
                throw null;
            }
            return SetHelpers.removeAllImpl(this, (Collection) collection);
        } catch (UnsupportedOperationException unused) {
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll((Collection) collection);
        } catch (UnsupportedOperationException unused) {
            int size = collection.size();
            // The capacity comes from the expected size. Below 3 it is size plus 1, so 2 gives 3.
            // Otherwise it is ceil(size/0.75), so 8 gives 11. From 2^30 upward it is
            // Integer.MAX_VALUE.
            if (size < 3) {
                if (size < 0) {
                    throw new IllegalArgumentException(HashBuilder.format("expectedSize cannot be negative but was: ", size));
                }
                size++;
            } else {
                size = size < 1073741824 ? (int) Math.ceil(size / 0.75d) : Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : collection) {
                // Keys are collected only from elements this set contains and that are Map.Entry
                // instances.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Retention by those keys then runs on the set returned by the inner multimap's
            // createMap().
            return ((AbstractSetBase) this.multimap.multimap.createMap()).retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return multimap.backingMap.size();
    }
}
