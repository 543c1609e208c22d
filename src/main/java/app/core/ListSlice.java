/*
 * Presents a window of offset and length over another ImmutableList without copying, sharing its
 * backing array. Indexes are checked against the window length, then shifted by offset before they
 * reach the source.
 */
package app.core;

public final class ListSlice extends ImmutableList {
   public final ImmutableList source;
   public final transient int offset;
   public final transient int length;

   @Override
   public final ImmutableList subList(int fromIndex, int toIndex) {
      // For example, with offset 3 and length 4, subList(1, 3) is checked against 4 and becomes
      // source.subList(4, 6).
      Preconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
      return this.source.subList(fromIndex + this.offset, toIndex + this.offset);
   }

   @Override
   public final Object get(int index) {
      Preconditions.checkElementIndex(index, this.length);
      return this.source.get(index + this.offset);
   }

   @Override
   public int size() {
      return this.length;
   }

   public ListSlice(ImmutableList source, int offset, int length) {
      this.source = source;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public int internalArrayEnd() {
      return this.source.internalArrayStart() + this.offset + this.length;
   }

   @Override
   public int internalArrayStart() {
      // Offsets add up when the source is itself a slice, so the start stays relative to the
      // shared array.
      return this.source.internalArrayStart() + this.offset;
   }

   @Override
   public Object[] internalArray() {
      return this.source.internalArray();
   }
}
