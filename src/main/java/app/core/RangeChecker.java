/*
 * Validates a from and to index pair against a size, checking bounds before order: (-1, 2, 5)
 * throws IndexOutOfBoundsException, while (3, 2, 5) throws IllegalArgumentException.
 */
package app.core;

import support.HashBuilder;

public abstract class RangeChecker {
   public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
      if (fromIndex >= 0 && toIndex <= size) {
         if (fromIndex > toIndex) {
            throw new IllegalArgumentException(HashBuilder.formatRangeMessage(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
         }
      } else {
         throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
      }
   }
}
