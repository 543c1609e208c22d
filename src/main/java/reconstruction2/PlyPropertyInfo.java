/*
 * Immutable description of one property: its name, a type string, an integer offset and size, and
 * an isFloat flag derived from the type.
 */
package reconstruction2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlyPropertyInfo {
   @NotNull
   public final String name;
   @NotNull
   public final String type;
   public final int offset;
   public final int size;
   public final boolean isFloat;

   /**
    * Arguments come in as offset, size, name, type. This order differs from the field order, so
    * positional calls must follow this signature.
    */
   public PlyPropertyInfo(int offset, int size, @NotNull String name, @NotNull String type) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.type = type;
      this.offset = offset;
      this.size = size;
      // Only the four exact lowercase spellings float, float32, double and float64 set isFloat.
      // For example, "FLOAT" or "uchar" gives false.
      this.isFloat = type.equals("float") || type.equals("float32") || type.equals("double") || type.equals("float64");
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlyPropertyInfo)) {
         return false;
      } else {
         PlyPropertyInfo that = (PlyPropertyInfo)other;
         // isFloat is left out of equals and hashCode because it is derived from type, so equal
         // types always give equal flags.
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else {
            return this.size == that.size;
         }
      }
   }

   public int hashCode() {
      int result = this.name.hashCode();
      result = (result * 31 + this.type.hashCode()) * 31 + Integer.hashCode(this.offset);
      return result * 31 + Integer.hashCode(this.size);
   }

   @NotNull
   public String toString() {
      return "PlyProperty(name=" + this.name + ", type=" + this.type + ", offset=" + this.offset + ", size=" + this.size + ")";
   }
}
