/*
 * Walks an ImmutableList in both directions as a ListIterator, reading elements by index through
 * getItem and rejecting add and set. The cursor sits between elements: next reads at the cursor
 * and then advances, while previous steps back first and then reads, so a next followed by a
 * previous returns the same element twice.
 */
package app.core;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import U2.m_2;

public final class ReadOnlyListIterator extends m_2 implements ListIterator {
   public final int size;
   public int cursor;
   public final ImmutableList list;

   public ReadOnlyListIterator(ImmutableList list, int index) {
      super(1);
      this.list = list;
      int size = list.size();
      // The start index may equal the size, which places the cursor after the last element. For a
      // list of 3, index 3 is accepted, but index 4 or -1 throws.
      if (index >= 0 && index <= size) {
         // The size is captured once here, so hasNext keeps using the original length even if the
         // list reports a different size later.
         this.size = size;
         this.cursor = index;
      } else {
         throw new IndexOutOfBoundsException(Preconditions.outOfBoundsMessage(index, size, "index"));
      }
   }

   public final Object getItem(int index) {
      return this.list.get(index);
   }

   public void add(Object e) {
      throw new UnsupportedOperationException();
   }

   public boolean hasNext() {
      return this.cursor < this.size;
   }

   public boolean hasPrevious() {
      return this.cursor > 0;
   }

   public Object next() {
      if (this.hasNext()) {
         Object item = this.getItem(this.cursor);

         ++this.cursor;
         return item;
      } else {
         throw new NoSuchElementException();
      }
   }

   public int nextIndex() {
      return this.cursor;
   }

   public Object previous() {
      if (this.hasPrevious()) {
         Object item = this.getItem(--this.cursor);

         return item;
      } else {
         throw new NoSuchElementException();
      }
   }

   public int previousIndex() {
      // Gives -1 at the start, matching the ListIterator contract.
      return this.cursor - 1;
   }

   public void set(Object e) {
      throw new UnsupportedOperationException();
   }
}
