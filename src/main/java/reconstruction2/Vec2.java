/*
 * Immutable pair of doubles x and y, compared and hashed by value.
 */
package reconstruction2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Vec2 {
   public final double x;
   public final double y;

   public Vec2(double x, double y) {
      this.x = x;
      this.y = y;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Vec2)) {
         return false;
      } else {
         Vec2 that = (Vec2)other;
         // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching
         // Double.hashCode, so equal vectors hash alike.
         if (Double.compare(this.x, that.x) != 0) {
            return false;
         } else {
            return Double.compare(this.y, that.y) == 0;
         }
      }
   }

   public int hashCode() {
      // The hash is hash(x)*31 + hash(y), with int overflow wrapping.
      return Double.hashCode(this.x) * 31 + Double.hashCode(this.y);
   }

   @NotNull
   public String toString() {
      return "Vec2(x=" + this.x + ", y=" + this.y + ")";
   }
}
