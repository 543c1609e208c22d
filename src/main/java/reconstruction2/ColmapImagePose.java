/*
 * Immutable value of seven doubles, four q components followed by three t components, compared,
 * hashed and printed field by field. It carries no behaviour beyond value equality and a readable
 * text form, and callers read its public final fields directly.
 */
package reconstruction2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColmapImagePose {
   public final double qw;
   public final double qx;
   public final double qy;
   public final double qz;
   public final double tx;
   public final double ty;
   public final double tz;

   public ColmapImagePose(double qw, double qx, double qy, double qz, double tx, double ty, double tz) {
      this.qw = qw;
      this.qx = qx;
      this.qy = qy;
      this.qz = qz;
      this.tx = tx;
      this.ty = ty;
      this.tz = tz;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColmapImagePose)) {
         return false;
      } else {
         ColmapImagePose that = (ColmapImagePose)other;
         // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
         // This matches Double.hashCode, so equal poses always produce equal hashes.
         if (Double.compare(this.qw, that.qw) != 0) {
            return false;
         } else if (Double.compare(this.qx, that.qx) != 0) {
            return false;
         } else if (Double.compare(this.qy, that.qy) != 0) {
            return false;
         } else if (Double.compare(this.qz, that.qz) != 0) {
            return false;
         } else if (Double.compare(this.tx, that.tx) != 0) {
            return false;
         } else if (Double.compare(this.ty, that.ty) != 0) {
            return false;
         } else {
            return Double.compare(this.tz, that.tz) == 0;
         }
      }
   }

   public int hashCode() {
      // The hash is built as ((hash(qw)*31 + hash(qx))*31 + hash(qy))*31 + hash(qz), then
      // continues the same way through tx, ty and tz. Int overflow simply wraps.
      int result = Double.hashCode(this.qw) * 31;
      result = (result + Double.hashCode(this.qx)) * 31;
      result += Double.hashCode(this.qy);
      result = result * 31 + Double.hashCode(this.qz);
      result = result * 31 + Double.hashCode(this.tx);
      result = result * 31 + Double.hashCode(this.ty);
      return result * 31 + Double.hashCode(this.tz);
   }

   @NotNull
   public String toString() {
      // Prints every component with Java's default double formatting, for example qw=1.0.
      return "ColmapImagePose(qw=" + this.qw + ", qx=" + this.qx + ", qy=" + this.qy + ", qz=" + this.qz + ", tx=" + this.tx + ", ty=" + this.ty + ", tz=" + this.tz + ")";
   }
}
