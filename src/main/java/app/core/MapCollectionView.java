/*
 * Set view over a CompactHashMap that acts as the map's entry set when mode is 0 and as its key
 * set for any other mode. Each lookup, iteration and removal first asks for delegateMap(). When
 * that is non-null, the call is forwarded to the delegate's entrySet() or keySet(); otherwise it
 * works on the map's own key, value and entry arrays. clear and size go to the owner the same way
 * in both modes.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView extends AbstractSet {
    /**
     * 0 selects entry behaviour; every other value selects key behaviour.
     */
    public final int mode;
    public final CompactHashMap owner;

    public MapCollectionView(CompactHashMap compactHashMap, int i2) {
        this.mode = i2;
        this.owner = compactHashMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.owner.clear();
                break;
            default:
                this.owner.clear();
                break;
        }
    }

    @Override // java.util.AbstractSet, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                CompactHashMap compactHashMap = this.owner;
                Map mapDelegateMap = compactHashMap.delegateMap();
                if (mapDelegateMap != null) {
                    return mapDelegateMap.entrySet().contains(obj);
                }
                // Only Map.Entry arguments can match. The key is located by indexOf, and the value
                // stored at that index is compared with the entry's value through equalsNullSafe.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    int index = compactHashMap.indexOf(entry.getKey());
                    if (index != -1 && ObjectsUtil.equalsNullSafe(compactHashMap.getValues()[index], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.owner.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set, java.lang.Iterable
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                CompactHashMap compactHashMap = this.owner;
                Map mapDelegateMap = compactHashMap.delegateMap();
                // MapIterator is built with 1 here for entries and with 0 below for keys.
                return mapDelegateMap != null ? mapDelegateMap.entrySet().iterator() : new MapIterator(compactHashMap, 1);
            default:
                CompactHashMap compactHashMap2 = this.owner;
                Map mapDelegateMap2 = compactHashMap2.delegateMap();
                return mapDelegateMap2 != null ? mapDelegateMap2.keySet().iterator() : new MapIterator(compactHashMap2, 0);
        }
    }

    @Override // java.util.AbstractSet, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                CompactHashMap compactHashMap = this.owner;
                Map mapDelegateMap = compactHashMap.delegateMap();
                if (mapDelegateMap != null) {
                    return mapDelegateMap.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An uninitialized map holds nothing, so removal returns false without
                    // touching its arrays.
                    if (!compactHashMap.isUninitialized()) {
                        int i2 = compactHashMap.hashMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object obj2 = compactHashMap.table;
                        // Once the map is initialized the table must be non-null; requireNonNull
                        // throws NullPointerException otherwise.
                        Objects.requireNonNull(obj2);
                        // removeEntry needs both key and value to match, and returns the slot
                        // index or -1 when nothing was removed. On success the slot goes through
                        // removeEntryAt with the same mask, elementCount drops by one and metadata
                        // grows by 32.
                        int iRemoveEntry = CompactHashing.removeEntry(key, value, i2, obj2, compactHashMap.getEntries(), compactHashMap.getKeys(), compactHashMap.getValues());
                        if (iRemoveEntry != -1) {
                            compactHashMap.removeEntryAt(iRemoveEntry, i2);
                            compactHashMap.elementCount--;
                            compactHashMap.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                CompactHashMap compactHashMap2 = this.owner;
                Map mapDelegateMap2 = compactHashMap2.delegateMap();
                // removeHelper returns CompactHashMap.ABSENT when the key was not present, so any
                // other result means a mapping was removed.
                return mapDelegateMap2 != null ? mapDelegateMap2.keySet().remove(obj) : compactHashMap2.removeHelper(obj) != CompactHashMap.ABSENT;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        switch (this.mode) {
            case 0:
                return this.owner.size();
            default:
                return this.owner.size();
        }
    }
}
