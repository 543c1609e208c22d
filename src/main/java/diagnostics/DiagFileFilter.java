/*
 * Accepts or rejects files for a directory listing in one of three modes chosen by kind, comparing
 * the string returned by k_2.g(file) against fixed values. DiagSyncTask uses mode 0 to list queued
 * diagnostic events in its queue directory.
 */
package diagnostics;

import h4.k_2;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;

import s4.o_2;

public final class DiagFileFilter implements FileFilter {

   public final int kind;

   public DiagFileFilter(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final boolean accept(File file) {
      // Mode 0 needs k_2.g to return exactly "json" (case-sensitive), then drops names ending in
      // ".state.json" so the state files kept beside events are not listed; unlike the other modes
      // it never checks isFile.
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNull(file);
            String extension = k_2.g(file);
            if (extension.equals("json")) {
               String fileName = file.getName();
               Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
               return !fileName.endsWith(".state.json");
            }
            return false;
         }
         case 1: {
            // Mode 1 accepts only regular files for which k_2.g gives "jpg" in any letter case, so
            // "JPG" passes too.
            if (!file.isFile()) return false;
            String extension = k_2.g(file);
            boolean jpg = extension.equalsIgnoreCase("jpg");
            return jpg;
         }
         default: {
            // Every other kind also requires o_2.h(name, "frame_") to be true before the same
            // case-insensitive "jpg" test.
            if (!file.isFile()) return false;
            String fileName = file.getName();
            Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
            boolean startsWith = o_2.h(fileName, "frame_");
            if (!startsWith) return false;
            String extension = k_2.g(file);
            return extension.equalsIgnoreCase("jpg");
         }
      }
   }
}
