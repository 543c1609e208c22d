/*
 * Presents a multimap's backing map of key-to-collection entries as a java.util.Map whose size,
 * equality, hash code and text all come from the backing map. get wraps the stored list in a
 * wrapper that is tied to the multimap and key, remove detaches and empties a collection, and the
 * key set comes from the multimap. The entry set and values views are created on first use and
 * cached.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap
extends AbstractMap {
    /**
     * Map from each key to its collection of values; lookups, containsKey, size and removal all go
     * to it.
     */
    public final transient CompactHashMap backingMap;
    /**
     * Created on the first values call and reused after that; transient, so it is not serialized.
     */
    public transient ValuesView valuesView;
    /**
     * Created on the first entrySet call and reused after that; transient, so it is not
     * serialized.
     */
    public transient MultimapEntrySet entrySetView;
    /**
     * Owning multimap; each wrapped list receives it, and keySet is delegated to it.
     */
    public final EmptyMap multimap;

    public MultimapAsMap(EmptyMap multimap, CompactHashMap backingMap) {
        this.multimap = multimap;
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        // When this view wraps the multimap's own map, each collection is emptied and then the map
        // is cleared directly; otherwise entries are removed one at a time through a
        // MapViewIterator over this view.
        if (this.backingMap == this.multimap.emptyMap) {
            CompactHashMap map = this.multimap.emptyMap;
            for (Collection collection : (Collection<Collection>) map.values()) {
                collection.clear();
            }
            map.clear();
            return;
        }
        MapViewIterator mapViewIterator = new MapViewIterator(this);
        while (mapViewIterator.hasNext()) {
            mapViewIterator.next();
            mapViewIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object object) {
        boolean contains = false;
        // Keys of the wrong type or null count as absent.
        try {
            contains = this.backingMap.containsKey(object);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contains;
    }

    @Override
    public final Set entrySet() {
        MultimapEntrySet multimapEntrySet = this.entrySetView;
        if (multimapEntrySet == null) {
            this.entrySetView = multimapEntrySet = new MultimapEntrySet(this);
        }
        return multimapEntrySet;
    }

    @Override
    public final boolean equals(Object object) {
        // Equality and hash code both come from the backing map, so this view matches any object
        // that the backing map compares equal to.
        return this == object || this.backingMap.equals(object);
    }

    @Override
    public final Object get(Object object) {
        Object value = null;
        // Keys of the wrong type or null count as absent.
        try {
            value = this.backingMap.get(object);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        EmptyMap emptyMap = this.multimap;
        List list = (List) collection;
        // The wrapper is chosen by whether the stored list implements RandomAccess; both wrappers
        // receive the multimap, the requested key and the stored list.
        return list instanceof RandomAccess ? new WrappedRandomAccessList(emptyMap, object, list, null) : new WrappedList(emptyMap, object, list, null);
    }

    @Override
    public final int hashCode() {
        return this.backingMap.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.multimap.keySetView();
    }

    @Override
    public final Object remove(Object object) {
        Collection collection = (Collection) this.backingMap.remove(object);
        if (collection == null) {
            return null;
        }
        // Values are copied into a fresh list before the stored collection is cleared, so the
        // caller keeps them; removing a key that holds [a, b] returns a new [a, b] and leaves the
        // old collection empty.
        ArrayList list = new ArrayList(3);
        list.addAll(collection);
        collection.size();
        collection.clear();
        return list;
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }

    @Override
    public final String toString() {
        return this.backingMap.toString();
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesView;
        if (valuesView == null) {
            this.valuesView = valuesView = new ValuesView(this);
        }
        return valuesView;
    }
}
