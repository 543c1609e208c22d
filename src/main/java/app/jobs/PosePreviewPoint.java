/*
 * Immutable point with three double coordinates and a packed long colour, given value equality,
 * hashing and a string form over all four fields.
 */
package app.jobs;

import app.util.hash.HashCombiner;

public final class PosePreviewPoint {
   public final double x;
   public final double y;
   public final double z;
   public final long color;

   public PosePreviewPoint(double x, double y, double z, long color) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.color = color;
   }

   /**
    * Coordinates use Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The colour is
    * compared exactly.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PosePreviewPoint)) {
         return false;
      } else {
         PosePreviewPoint point = (PosePreviewPoint)other;
         if (Double.compare(this.x, point.x) != 0) {
            return false;
         } else if (Double.compare(this.y, point.y) != 0) {
            return false;
         } else if (Double.compare(this.z, point.z) != 0) {
            return false;
         } else {
            return this.color == point.color;
         }
      }
   }

   @Override
   public final int hashCode() {
      // x's hash times 31 is passed through mixDouble for y and then z, and the colour's hash is
      // added last unmultiplied.
      return Long.hashCode(this.color) + HashCombiner.mixDouble(this.z, HashCombiner.mixDouble(this.y, Double.hashCode(this.x) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      return "PosePreviewPoint(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", color=" + this.color + ")";
   }
}
