package reconstruction2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the same fields as PlyPropertyInfo, without isFloat. The toString text is identical, but
 * the two types are never equal to each other.
 */
public final class PlyProperty {
   @NotNull
   public final String name;
   @NotNull
   public final String type;
   public final int offset;
   public final int size;

   /**
    * Only name is null-checked. type, offset and size are stored as given, with no range check.
    */
   public PlyProperty(int offset, int size, @NotNull String name, @NotNull String type) {
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.type = type;
      this.offset = offset;
      this.size = size;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlyProperty)) {
         return false;
      } else {
         PlyProperty that = (PlyProperty)other;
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
