/*
 * Immutable value holding one camera record: a numeric id, a model string, integer width and
 * height, and a list of double parameters. Equality, hashing and the text form all cover exactly
 * these five fields, so two instances built from identical values are interchangeable as map keys
 * or set members.
 */
package reconstruction2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ColmapCamera {
   public final long cameraId;
   @NotNull
   public final String model;
   public final int width;
   public final int height;
   @NotNull
   public final List<Double> params;

   /**
    * Only model is null-checked here. The params list is stored by reference as given, so later
    * changes to that list show through this object and its hash.
    */
   public ColmapCamera(long cameraId, @NotNull String model, int width, int height, @NotNull List params) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.cameraId = cameraId;
      this.model = model;
      this.width = width;
      this.height = height;
      this.params = params;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColmapCamera)) {
         return false;
      } else {
         ColmapCamera that = (ColmapCamera)other;
         if (this.cameraId != that.cameraId) {
            return false;
         } else if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
         } else if (this.width != that.width) {
            return false;
         } else if (this.height != that.height) {
            return false;
         } else {
            // The params lists compare element by element through List.equals, so order matters:
            // [1.0, 2.0] differs from [2.0, 1.0].
            return Intrinsics.areEqual(this.params, that.params);
         }
      }
   }

   public int hashCode() {
      int result = Long.hashCode(this.cameraId);
      result = (result * 31 + this.model.hashCode()) * 31 + Integer.hashCode(this.width);
      result = result * 31 + Integer.hashCode(this.height);
      return result * 31 + this.params.hashCode();
   }

   @NotNull
   public String toString() {
      return "ColmapCamera(id=" + this.cameraId + ", model=" + this.model + ", width=" + this.width + ", height=" + this.height + ", params=" + this.params + ")";
   }
}
