package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator {
    public final int kind;
    public final w map;
    public final w backingMap;
    public int expectedModCount;
    public int nextIndex;
    public int lastReturned;

    public MapIterator(w map, int kind) {
        this.kind = kind;
        this.map = map;
        this.backingMap = map;
        this.expectedModCount = map.N;
        // -1 marks exhaustion, so an empty map starts out exhausted.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public boolean hasNext() {
        return nextIndex >= 0;
    }

    @Override
    public Object next() {
        w outer = map;
        w inner = backingMap;
        // Fails if N has moved since creation, meaning the map was changed other than through this
        // iterator.
        if (inner.N != expectedModCount) throw new ConcurrentModificationException();
        if (!hasNext()) throw new NoSuchElementException();
        int index = nextIndex;
        lastReturned = index;

        Object value;
        // Kind 0 reads b() at the index, kind 1 wraps the index in u_2, and any other kind reads
        // c().
        switch (kind) {
            case 0:
                value = outer.b()[index];
                break;
            case 1:
                value = new u_2(outer, index);
                break;
            default:
                value = outer.c()[index];
                break;
        }

        int nextIdx = nextIndex + 1;
        // Iteration stops at O, so slots from O onward are never visited.
        nextIndex = nextIdx < inner.O ? nextIdx : -1;
        return value;
    }

    @Override
    public void remove() {
        w map = this.backingMap;
        if (map.N != expectedModCount) throw new ConcurrentModificationException();
        j6.c("no calls to next() since the last call to remove()", lastReturned >= 0);
        // The removal below must leave N equal to this new count, or the next call throws.
        expectedModCount += 32;
        map.remove(map.b()[lastReturned]);
        nextIndex--;
        lastReturned = -1;
    }
}
