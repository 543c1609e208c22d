/*
 * Comparator that sorts either files by name or selected media by uri, both through
 * Comparisons.compareStrings. Which of the two it does is fixed by the mode given at construction.
 */
package reconstruction2;

import app.core.Comparisons;
import app.media.importer.SelectedMedia;

import java.io.File;
import java.util.Comparator;

public final class FileOrderComparator implements Comparator {
   // Modes 0 and 1 order files by name; any other mode orders selected media by uri.
   public final int mode;

   public FileOrderComparator(int mode) {
      this.mode = mode;
   }

   /**
    * Arguments are cast to the mode's type, so passing the wrong kind of object fails with
    * ClassCastException.
    */
   public final int compare(Object a, Object b) {
      switch(this.mode) {
         case 0:
            return Comparisons.compareStrings(((File)a).getName(), ((File)b).getName());
         case 1:
            return Comparisons.compareStrings(((File)a).getName(), ((File)b).getName());
         default:
            return Comparisons.compareStrings(((SelectedMedia)a).uri, ((SelectedMedia)b).uri);
      }
   }
}
