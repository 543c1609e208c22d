// Stand-in for a kotlin iterator over a collection (invented name iteration.EntryIterator), kind 1: walks the given Iterable.
package iteration;

import java.util.Iterator;

public class EntryIterator implements Iterator {
    private final Iterator delegate;

    public EntryIterator(int kind, Iterable source) {
        this.delegate = source.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
