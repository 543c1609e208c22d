package reconstruction2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Parsed PLY header and vertex layout. vertexStride is the sum of the property sizes, so float x,
 * y, z of 4 bytes each give a stride of 12.
 */
public final class PlyHeader {
   @NotNull
   public final String text;
   public final int headerByteCount;
   @NotNull
   public final String format;
   public final int vertexCount;
   @NotNull
   public final ArrayList properties;
   @NotNull
   public final ArrayList otherElements;
   public final int vertexStride;

   public PlyHeader(@NotNull String text, int headerByteCount, @NotNull String format, int vertexCount, @NotNull ArrayList properties, @NotNull ArrayList otherElements) {
      this.text = text;
      this.headerByteCount = headerByteCount;
      this.format = format;
      this.vertexCount = vertexCount;
      this.properties = properties;
      this.otherElements = otherElements;
      int stride = 0;

      // Every element of properties must be a PlyProperty, or this cast throws ClassCastException.
      for(PlyProperty prop : (ArrayList<PlyProperty>)this.properties) {
         stride += prop.size;
      }

      this.vertexStride = stride;
   }

   /**
    * Returns the first property whose name matches exactly. If several share a name, the later
    * ones are never returned.
    */
   @NotNull
   public final PlyProperty findProperty(@NotNull String name) {
      Iterator property = this.properties.iterator();

      Object result;
      while (true) {
         if (property.hasNext()) {
            result = property.next();
            if (!Intrinsics.areEqual(((PlyProperty)result).name, name)) {
               continue;
            }
            break;
         }

         result = null;
         break;
      }

      PlyProperty found = (PlyProperty)result;
      // A missing property throws IllegalStateException rather than returning null, so callers
      // need no null check.
      if (result == null) {
         throw new IllegalStateException(("PLY missing property: " + name).toString());
      } else {
         return found;
      }
   }

   /**
    * vertexStride is neither compared nor hashed. It follows from properties, so equal headers
    * always have equal strides.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlyHeader)) {
         return false;
      } else {
         PlyHeader that = (PlyHeader)other;
         if (!this.text.equals(that.text)) {
            return false;
         } else if (this.headerByteCount != that.headerByteCount) {
            return false;
         } else if (!this.format.equals(that.format)) {
            return false;
         } else if (this.vertexCount != that.vertexCount) {
            return false;
         } else if (!this.properties.equals(that.properties)) {
            return false;
         } else {
            return this.otherElements.equals(that.otherElements);
         }
      }
   }

   public int hashCode() {
      int result = this.text.hashCode() * 31 + Integer.hashCode(this.headerByteCount);
      result = (result * 31 + this.format.hashCode()) * 31 + Integer.hashCode(this.vertexCount);
      return ((result * 31 + this.properties.hashCode()) * 31 + this.otherElements.hashCode());
   }

   @NotNull
   public String toString() {
      return "PlyHeader(text=" + this.text + ", headerByteCount=" + this.headerByteCount + ", format=" + this.format + ", vertexCount=" + this.vertexCount + ", properties=" + this.properties + ", otherElements=" + this.otherElements + ")";
   }
}
