/*
 * Pairs a list of points with a list of cameras, as shown by the counts the summary card displays
 * from it. Equality compares both lists, and hashCode is built from the same two lists.
 */
package app.jobs;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PoseSet {
   public final List points;
   public final List cameras;

   public PoseSet(List points, List cameras) {
      this.points = points;
      this.cameras = cameras;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PoseSet)) {
         return false;
      } else {
         PoseSet poseSet = (PoseSet)other;
         // Intrinsics.areEqual treats two nulls as equal. hashCode, however, calls hashCode on
         // both lists and so requires them to be non-null.
         if (!Intrinsics.areEqual(this.points, poseSet.points)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.cameras, poseSet.cameras);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.cameras.hashCode() + this.points.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The printed label is PosePreviewData rather than the class name, so log output shows that
      // label.
      return "PosePreviewData(points=" + this.points + ", cameras=" + this.cameras + ")";
   }
}
