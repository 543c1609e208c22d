/*
 * A comparator whose ordering depends on sortKey. Keys 0, 1 and 3 order files by name, and key 2
 * orders import results by sourceItemIndex ascending. Key 4 and every other key order asset
 * records by createdAtMillis, newest first.
 */
package app.media.importer;

import app.core.Comparisons;

import asset.AssetRecord;

import java.io.File;
import java.util.Comparator;

public final class FrameSortComparator implements Comparator {
   public final int sortKey;

   public FrameSortComparator(int sortKey) {
      this.sortKey = sortKey;
   }

   public final int compare(Object first, Object second) {
      // Each key casts both arguments to its own type, so mixing element types under one key
      // throws ClassCastException.
      switch (this.sortKey) {
         case 0:
            return Comparisons.compareValues(((File)first).getName(), ((File)second).getName());
         case 1:
            return Comparisons.compareValues(((File)first).getName(), ((File)second).getName());
         case 2:
            return Comparisons.compareValues(((MediaItemImportResult)first).sourceItemIndex, ((MediaItemImportResult)second).sourceItemIndex);
         case 3:
            return Comparisons.compareValues(((File)first).getName(), ((File)second).getName());
         case 4:
            // Newest first
            return Comparisons.compareValues(((AssetRecord)second).createdAtMillis, ((AssetRecord)first).createdAtMillis);
         default:
            return Comparisons.compareValues(((AssetRecord)second).createdAtMillis, ((AssetRecord)first).createdAtMillis);
      }
   }
}
