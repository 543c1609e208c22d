// Stand-in for the shaded Guava ImmutableCollection of ML Kit (invented name app.core.PoseSet): a
// read-only collection whose elements may sit in a backing array range.
package app.core;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class PoseSet extends AbstractCollection {
    /** Writes the elements into arr from offset on; returns the next free slot. */
    public int copyInto(int offset, Object[] arr) {
        for (Object element : this) {
            arr[offset++] = element;
        }
        return offset;
    }

    /** The backing array, or null when there is none. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
