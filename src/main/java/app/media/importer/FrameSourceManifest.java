/*
 * Wraps the list of frame source entries and counts how many have a given kind. equals and
 * hashCode delegate to the list, so two manifests are equal when they hold equal entries in the
 * same order.
 */
package app.media.importer;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FrameSourceManifest {
   public final List frames;

   public FrameSourceManifest(List frames) {
      Intrinsics.checkNotNullParameter(frames, "frames");
      this.frames = frames;
   }

   /**
    * Each element must be a FrameSourceEntry. An empty list gives 0, and entries of kinds
    * VideoFrame, ImageAnchor, VideoFrame counted for VideoFrame give 2.
    */
   public final int countFramesOfKind(FrameSourceKind kind) {
      int count = 0;
      List frames = this.frames;
      if (frames == null || !frames.isEmpty()) {
         Iterator iterator = frames.iterator();

         while(iterator.hasNext()) {
            // A count that wraps below zero never reaches the return.
            if (((FrameSourceEntry)iterator.next()).sourceKind == kind && ++count < 0) {
               W3.n_2.i();
               throw null;
            }
         }
      }

      return count;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FrameSourceManifest)) {
         return false;
      } else {
         FrameSourceManifest manifest = (FrameSourceManifest)other;
         return Intrinsics.areEqual(this.frames, manifest.frames);
      }
   }

   public final int hashCode() {
      return this.frames.hashCode();
   }

   public final String toString() {
      return "FrameSourceManifest(frames=" + this.frames + ")";
   }
}
