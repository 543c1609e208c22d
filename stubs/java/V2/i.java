// Stand-in for the key iterator of com.google.common.collect.AbstractMapBasedMultimap.KeySet (Guava; obfuscated
// name V2.i): walks the backing map's entries; remove unmaps the key, clears its values and lowers the
// multimap's total size.
package V2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class i implements Iterator {
    private final M_2 keySet;
    private final Iterator entries;
    private Map.Entry entry;

    public i(M_2 keySet, Iterator entries) {
        this.keySet = keySet;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        entry = (Map.Entry) entries.next();
        return entry.getKey();
    }

    @Override
    public void remove() {
        if (entry == null) throw new IllegalStateException("no calls to next() since the last call to remove()");
        Collection values = (Collection) entry.getValue();
        entries.remove();
        multimap().totalSize -= values.size();
        values.clear();
        entry = null;
    }

    /** The multimap whose key view this iterates (the view's public multimap field; the view is app code). */
    private q_2 multimap() {
        try {
            return (q_2) keySet.getClass().getField("multimap").get(keySet);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
