/*
 * Immutable triple of doubles x, y and z with value equality, hashing and a text form such as
 * Vec3(x=1.0, y=2.0, z=3.0).
 */
package reconstruction2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Vec3 {
   public final double x;
   public final double y;
   public final double z;

   public Vec3(double x, double y, double z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Vec3)) {
         return false;
      } else {
         Vec3 that = (Vec3)other;
         // Uses Double.compare per component, so NaN matches NaN and 0.0 differs from -0.0, in
         // step with Double.hashCode.
         if (Double.compare(this.x, that.x) != 0) {
            return false;
         } else if (Double.compare(this.y, that.y) != 0) {
            return false;
         } else {
            return Double.compare(this.z, that.z) == 0;
         }
      }
   }

   public int hashCode() {
      // The hash equals (hash(x)*31 + hash(y))*31 + hash(z).
      int result = Double.hashCode(this.x) * 31;
      result = (result + Double.hashCode(this.y)) * 31;
      return result + Double.hashCode(this.z);
   }

   @NotNull
   public String toString() {
      return "Vec3(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
   }
}
