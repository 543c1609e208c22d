/*
 * Map.Entry for one key of a CompactHashMap. It caches the key's array index and revalidates it
 * before each value access, and it forwards to delegateMap() whenever the map has one.
 */
package app.core;

import java.util.Map;

public final class MapEntryView extends JobSource {
    public final Object key;
    public int lastKnownIndex;
    public final CompactHashMap owner;

    public MapEntryView(CompactHashMap compactHashMap, int i2) {
        this.owner = compactHashMap;
        Object obj = CompactHashMap.ABSENT;
        this.key = compactHashMap.getKeys()[i2];
        this.lastKnownIndex = i2;
    }

    /**
     * The cached index is kept only if it is not -1, is below size() and still holds an equal key.
     * For example, an index of 3 after size shrinks to 3 falls back to indexOf, which may give -1.
     */
    public final void refreshIndex() {
        int indexOf = this.lastKnownIndex;
        if (indexOf == -1 || indexOf >= this.owner.size() || !ObjectsUtil.equalsNullSafe(this.key, this.owner.getKeys()[this.lastKnownIndex])) {
            Object obj = CompactHashMap.ABSENT;
            indexOf = this.owner.indexOf(this.key);
        }
        this.lastKnownIndex = indexOf;
    }

    @Override // JobSource, java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // JobSource, java.util.Map.Entry
    public final Object getValue() {
        Map mapDelegateMap = this.owner.delegateMap();
        if (mapDelegateMap != null) {
            return mapDelegateMap.get(this.key);
        }
        refreshIndex();
        // A key that is no longer in the map reads as null.
        if (this.lastKnownIndex == -1) {
            return null;
        }
        return this.owner.getValues()[this.lastKnownIndex];
    }

    @Override // JobSource, java.util.Map.Entry
    public final Object setValue(Object obj) {
        Map mapDelegateMap = this.owner.delegateMap();
        if (mapDelegateMap != null) {
            return mapDelegateMap.put(this.key, obj);
        }
        refreshIndex();
        // If the key was removed, setValue puts it back and reports null as the old value.
        if (this.lastKnownIndex == -1) {
            this.owner.put(this.key, obj);
            return null;
        }
        Object value = this.owner.getValues()[this.lastKnownIndex];
        this.owner.getValues()[this.lastKnownIndex] = obj;
        return value;
    }
}
