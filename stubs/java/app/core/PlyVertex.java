// Stand-in for the shaded Guava RegularImmutableList of ML Kit (invented name app.core.PlyVertex): an
// ImmutableList over the first size slots of an array; EMPTY is the shared empty list.
package app.core;

public final class PlyVertex extends ImmutableList {
    public static final PlyVertex EMPTY = new PlyVertex(new Object[0], 0);

    public final transient Object[] array;
    public final transient int size;

    public PlyVertex(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        Preconditions.checkElementIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object[] internalArray() {
        return array;
    }

    @Override
    public int internalArrayStart() {
        return 0;
    }

    @Override
    public int internalArrayEnd() {
        return size;
    }
}
