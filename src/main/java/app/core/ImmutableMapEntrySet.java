/*
 * Read-only entry-set view over an L_2 map. Membership is answered by looking the entry's key up
 * in the map. Iteration and b(...) share one H_2 list that is created on first use and cached in
 * the inherited field K.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set that reports the size of the backing map.
 */
public final class ImmutableMapEntrySet extends D_2 {
    public final transient L_2 map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableMapEntrySet(L_2 map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // The size is read once at construction, so later growth or shrinkage of map is not
        // reported by size().
        this.size = map.size();
    }

    @Override
    public final int b(int offset, Object[] array) {
        C_2 list = K;
        if (list == null) {
            list = new H_2(this);
            K = list;
        }
        return list.b(offset, array);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never contained. A non-null value must equal
            // map.get(key), so a key that is absent from the map gives false.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        C_2 list = K;
        if (list == null) {
            list = new H_2(this);
            K = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
