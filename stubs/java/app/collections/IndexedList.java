// Stand-in for kotlin.collections.AbstractList (invented name app.collections.IndexedList): read-only view of a list, a W3.z_2.
package app.collections;

import java.util.List;

public class IndexedList extends W3.z_2 {
    private final List items;

    public IndexedList(List items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
