/*
 * Turns an iterator over Map.Entry objects into one over their values. hasNext and remove pass
 * straight to the source, so remove deletes from the source's collection.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator implements Iterator {

    public final Iterator source;

    public ValueIterator(Iterator iterator) {
        if (iterator != null) {
            this.source = iterator;
        } else {
            // throw null raises NullPointerException, so a missing source fails at construction.
            throw null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return source.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Each element must be a Map.Entry, or this cast throws ClassCastException.
        return ((Map.Entry) source.next()).getValue();
    }

    @Override // java.util.Iterator
    public final void remove() {
        source.remove();
    }
}
