/*
 * Base for read-only random-access lists: subclasses supply size() and get(int), and search,
 * equality, hashing, copying, slicing and iteration all work by indexing through get. The indexed
 * add, addAll, remove and set throw UnsupportedOperationException. subList returns this for a full
 * range, the shared empty list for a zero-length range, and a ListSlice view otherwise.
 * listIterator returns one shared iterator for every empty list.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends PoseSet implements List, RandomAccess {
    /**
     * Shared by all empty lists. It iterates PlyVertex.EMPTY from position 0, so no new iterator
     * is allocated.
     */
    public static final ReadOnlyListIterator EMPTY_LIST_ITERATOR = new ReadOnlyListIterator(PlyVertex.EMPTY, 0);

    @Override 
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override 
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public int copyInto(int i, Object[] objArr) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override 
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override 
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                // Empty branch: a size mismatch falls through to the final return false.
                if (size != list.size()) {
                } else if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!ObjectsUtil.equalsNullSafe(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                } else {
                    // For a list without random access, both lists are walked together by
                    // iterator. The final check rejects an other list that still has elements
                    // left.
                    ReadOnlyListIterator listIterator = listIterator(0);
                    Iterator it = list.iterator();
                    while (listIterator.hasNext()) {
                        if (!it.hasNext() || !ObjectsUtil.equalsNullSafe(listIterator.next(), it.next())) {
                            return false;
                        }
                    }
                    return !it.hasNext();
                }
            }
            return false;
        }
        return z;
    }

    @Override 
    public ImmutableList subList(int i, int i2) {
        // Requires 0 <= i <= i2 <= size(). Example: i = 1 and i2 = 4 on a list of size 5 give a
        // three-element slice starting at 1.
        Preconditions.checkFromToIndex(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        return i3 == 0 ? PlyVertex.EMPTY : new ListSlice(this, i, i3);
    }

    @Override 
    public final ReadOnlyListIterator listIterator(int i) {
        int size = size();
        // i equal to size is allowed and yields an iterator positioned at the end.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(Preconditions.outOfBoundsMessage(i, size, "index"));
        }
        return isEmpty() ? EMPTY_LIST_ITERATOR : new ReadOnlyListIterator(this, i);
    }

    @Override 
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List.hashCode formula, 31 * h + element hash, starting from 1. Each element
            // is dereferenced, so the list is expected to hold no null elements.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override 
    public final int indexOf(Object obj) {
        // null is never found, so contains(null) is false and lastIndexOf(null) is -1.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override 
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override 
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override 
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override 
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
