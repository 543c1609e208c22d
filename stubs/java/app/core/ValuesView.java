// Stand-in for the shaded Guava CompactHashMap.ValuesView of ML Kit (invented name app.core.ValuesView):
// the live values collection of a CompactHashMap, iterating through MapIterator kind 2.
package app.core;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class ValuesView extends AbstractCollection {
    public final CompactHashMap owner;

    public ValuesView(CompactHashMap owner) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        Map delegate = owner.delegateMap();
        return delegate != null ? delegate.values().iterator() : new MapIterator(owner, 2);
    }

    @Override
    public int size() {
        return owner.size();
    }

    @Override
    public void clear() {
        owner.clear();
    }
}
