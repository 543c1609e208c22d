package app.media.importer;

import V2.S6;

import asset.AssetRecord;

import java.io.File;
import java.util.Comparator;

/**
 * sortKey fixes both the element type and the order. Elements of any other type throw
 * ClassCastException.
 */
public final class FrameSortComparator implements Comparator {
   public final int sortKey;

   public FrameSortComparator(int sortKey) {
      this.sortKey = sortKey;
   }

   public final int compare(Object first, Object second) {
      switch (this.sortKey) {
         case 0:
            return S6.a(((File)first).getName(), ((File)second).getName());
         case 1:
            return S6.a(((File)first).getName(), ((File)second).getName());
         case 2:
            return S6.a(((MediaItemImportResult)first).sourceItemIndex, ((MediaItemImportResult)second).sourceItemIndex);
         case 3:
            return S6.a(((File)first).getName(), ((File)second).getName());
         case 4:
            // Newest first
            return S6.a(((AssetRecord)second).createdAtMillis, ((AssetRecord)first).createdAtMillis);
         // Any key other than 0 to 3 orders AssetRecords newest first, the same as 4.
         default:
            return S6.a(((AssetRecord)second).createdAtMillis, ((AssetRecord)first).createdAtMillis);
      }
   }
}
