/*
 * Iterates views of a map from keys to value collections, in one of three modes fixed by the
 * constructor. Mode 0 walks the backing map's entries and yields wrapped entries. Mode 1 walks
 * entries and yields keys. Mode 2 walks one wrapped collection. In modes 0 and 1, remove() deletes
 * the mapping through the delegate iterator and then clears the removed value collection. Mode 2
 * checks before every hasNext and next that its owner still holds the collection it started with,
 * and after each remove it calls the owner's removeIfEmpty.
 */
package app.core;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.RandomAccess;

public class MapViewIterator implements Iterator {
    public final int variant;
    /**
     * In mode 0 this holds the last value collection and in mode 1 the last entry, and remove
     * resets it to null in both. In mode 2 it holds the collection captured at construction, which
     * the identity check compares against.
     */
    public Object current;
    public final Iterator delegate;
    public final Object owner;

    public MapViewIterator(MultimapAsMap multimapAsMap) {
        this.variant = 0;
        this.owner = multimapAsMap;
        this.delegate = multimapAsMap.backingMap.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                checkForComodification();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                Collection collection = (Collection) entry.getValue();
                this.current = collection;
                Object key = entry.getKey();
                Collection collection2 = (Collection) entry.getValue();
                EmptyMap emptyMap = ((MultimapAsMap) this.owner).multimap;
                // Values are cast to List, so a value collection that is not a List fails here.
                // RandomAccess lists get the l_2 wrapper and other lists get n_2.
                List list = (List) collection2;
                n_2 wrapped = list instanceof RandomAccess ? new l_2(emptyMap, key, list, null) : new n_2(emptyMap, key, list, null);
                return new WrappedEntry(key, wrapped);
            case 1:
                Map.Entry entry2 = (Map.Entry) this.delegate.next();
                this.current = entry2;
                return entry2.getKey();
            default:
                checkForComodification();
                return this.delegate.next();
        }
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                j6.c("no calls to next() since the last call to remove()", this.current != null);
                // The mapping is removed first and the saved collection is cleared afterwards, so
                // any view still holding that collection object sees it empty.
                this.delegate.remove();
                EmptyMap emptyMap = ((MultimapAsMap) this.owner).multimap;
                Collection collection = (Collection) this.current;
                collection.size();
                collection.clear();
                this.current = null;
                break;
            case 1:
                j6.c("no calls to next() since the last call to remove()", this.current != null);
                // The value is read before removal because a Map.Entry's behavior is undefined
                // once its map has been modified.
                Collection collection2 = (Collection) ((Map.Entry) this.current).getValue();
                this.delegate.remove();
                EmptyMap emptyMap2 = ((MultimapKeySet) this.owner).multimap;
                collection2.size();
                collection2.clear();
                this.current = null;
                break;
            default:
                this.delegate.remove();
                n_2 wrapped = (n_2) this.owner;
                wrapped.ancestor.getClass();
                // Once the delegate has dropped the element, the owner's removeIfEmpty runs.
                wrapped.removeIfEmpty();
                break;
        }
    }

    public MapViewIterator(MultimapKeySet multimapKeySet, Iterator iterator) {
        this.variant = 1;
        this.delegate = iterator;
        this.owner = multimapKeySet;
    }

    public MapViewIterator(n_2 wrapped) {
        this.variant = 2;
        this.owner = wrapped;
        Collection collection = wrapped.delegate;
        this.current = collection;
        this.delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public MapViewIterator(n_2 wrapped, ListIterator listIterator) {
        this.variant = 2;
        this.owner = wrapped;
        this.current = wrapped.delegate;
        this.delegate = listIterator;
    }

    /**
     * Calls refreshIfEmpty on the owner and then throws ConcurrentModificationException if the
     * owner's delegate is no longer the very collection captured as current. For example, if the
     * owner's collection was swapped for a new one after this iterator was created, the next
     * hasNext throws.
     */
    public void checkForComodification() {
        n_2 wrapped = (n_2) this.owner;
        wrapped.refreshIfEmpty();
        if (wrapped.delegate != ((Collection) this.current)) {
            throw new ConcurrentModificationException();
        }
    }
}
