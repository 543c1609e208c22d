package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator {
    public final int kind;
    public final CompactHashMap map;
    public final CompactHashMap backingMap;
    public int expectedModCount;
    public int nextIndex;
    public int lastReturned;

    public MapIterator(CompactHashMap map, int kind) {
        this.kind = kind;
        this.map = map;
        this.backingMap = map;
        this.expectedModCount = map.metadata;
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
        CompactHashMap outer = map;
        CompactHashMap inner = backingMap;
        // Fails if metadata has moved since creation, meaning the map was changed other than through this
        // iterator.
        if (inner.metadata != expectedModCount) throw new ConcurrentModificationException();
        if (!hasNext()) throw new NoSuchElementException();
        int index = nextIndex;
        lastReturned = index;

        Object value;
        // Kind 0 reads getKeys() at the index, kind 1 wraps the index in MapEntryView, and any other kind reads
        // getValues().
        switch (kind) {
            case 0:
                value = outer.getKeys()[index];
                break;
            case 1:
                value = new MapEntryView(outer, index);
                break;
            default:
                value = outer.getValues()[index];
                break;
        }

        int nextIdx = nextIndex + 1;
        // Iteration stops at elementCount, so slots from elementCount onward are never visited.
        nextIndex = nextIdx < inner.elementCount ? nextIdx : -1;
        return value;
    }

    @Override
    public void remove() {
        CompactHashMap map = this.backingMap;
        if (map.metadata != expectedModCount) throw new ConcurrentModificationException();
        Preconditions.checkState("no calls to next() since the last call to remove()", lastReturned >= 0);
        // The removal below must leave metadata equal to this new count, or the next call throws.
        expectedModCount += 32;
        map.remove(map.getKeys()[lastReturned]);
        nextIndex--;
        lastReturned = -1;
    }
}
