// Stand-in for the key lambda of androidx.compose.foundation.lazy.grid.LazyGridScope.items(items, key, ...)
// under the invented name app.keys.ItemKeyFactory: k(index) is key(items[index]).
package app.keys;

import java.util.List;

public final class ItemKeyFactory implements j4.c_2 {
    public final j4.c_2 key;
    public final int kind;
    public final List items;

    public ItemKeyFactory(j4.c_2 key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object k(Object index) {
        return key.k(items.get(((Number) index).intValue()));
    }
}
