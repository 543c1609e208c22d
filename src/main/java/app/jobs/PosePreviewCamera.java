/*
 * Immutable value of six doubles: three coordinates x, y, z and three direction components dirX,
 * dirY, dirZ. Two instances are equal only when all six fields compare equal, and hashCode folds
 * in the same six fields in declaration order, so instances can serve as map keys or list members
 * that are compared by value.
 */
package app.jobs;

import app.util.hash.HashCombiner;

public final class PosePreviewCamera {
   public final double x;
   public final double y;
   public final double z;
   public final double dirX;
   public final double dirY;
   public final double dirZ;

   public PosePreviewCamera(double x, double y, double z, double dirX, double dirY, double dirZ) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.dirX = dirX;
      this.dirY = dirY;
      this.dirZ = dirZ;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PosePreviewCamera)) {
         return false;
      } else {
         PosePreviewCamera camera = (PosePreviewCamera)other;
         if (Double.compare(this.x, camera.x) != 0) {
            return false;
         } else if (Double.compare(this.y, camera.y) != 0) {
            return false;
         } else if (Double.compare(this.z, camera.z) != 0) {
            return false;
         } else if (Double.compare(this.dirX, camera.dirX) != 0) {
            return false;
         } else if (Double.compare(this.dirY, camera.dirY) != 0) {
            return false;
         } else {
            return Double.compare(this.dirZ, camera.dirZ) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from x's hash times 31 and passes y through dirY through
      // HashCombiner.mixDouble with multiplier 31. dirZ's hash is added last without a multiplier.
      // If a field is added to equals, it must be folded in here too.
      int hash = Double.hashCode(this.x) * 31;
      int withY = HashCombiner.mixDouble(this.y, hash, 31);
      int withZ = HashCombiner.mixDouble(this.z, withY, 31);
      int withDirX = HashCombiner.mixDouble(this.dirX, withZ, 31);
      int withDirY = HashCombiner.mixDouble(this.dirY, withDirX, 31);
      return Double.hashCode(this.dirZ) + withDirY;
   }

   @Override
   public final String toString() {
      return "PosePreviewCamera(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ", dirX=" + this.dirX + ", dirY=" + this.dirY + ", dirZ=" + this.dirZ + ")";
   }
}
