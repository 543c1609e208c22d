/*
 * Immutable record of one image: its id, a ColmapImagePose, a camera id, a file name, an optional
 * observation line and a list of fields. All six values take part in equals, hashCode and
 * toString, so entries compare by content. The camera id is held as a plain number, not as a
 * camera object.
 */
package reconstruction2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ColmapImageEntry {
   public final long imageId;
   @NotNull
   public final ColmapImagePose pose;
   public final long cameraId;
   @NotNull
   public final String imageName;
   /**
    * May be null. equals treats two null lines as equal through Intrinsics.areEqual, and hashCode
    * uses 0 for null.
    */
   @Nullable
   public final String observationLine;
   @NotNull
   public final List fields;

   /**
    * Only imageName is null-checked; pose and fields are stored by reference as given.
    */
   public ColmapImageEntry(long imageId, @NotNull ColmapImagePose pose, long cameraId, @NotNull String imageName, @Nullable String observationLine, @NotNull List fields) {
      Intrinsics.checkNotNullParameter(imageName, "imageName");
      this.imageId = imageId;
      this.pose = pose;
      this.cameraId = cameraId;
      this.imageName = imageName;
      this.observationLine = observationLine;
      this.fields = fields;
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColmapImageEntry)) {
         return false;
      } else {
         ColmapImageEntry that = (ColmapImageEntry)other;
         if (this.imageId != that.imageId) {
            return false;
         } else if (!Intrinsics.areEqual(this.pose, that.pose)) {
            return false;
         } else if (this.cameraId != that.cameraId) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageName, that.imageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.observationLine, that.observationLine)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fields, that.fields);
         }
      }
   }

   public int hashCode() {
      // Each field is folded in with the multiply-by-31 scheme in declaration order. Int overflow
      // simply wraps, which does not affect how equal entries hash.
      int result = Long.hashCode(this.imageId) * 31 + this.pose.hashCode();
      result = (result * 31 + Long.hashCode(this.cameraId)) * 31 + this.imageName.hashCode();
      return ((result * 31 + (this.observationLine == null ? 0 : this.observationLine.hashCode())) * 31 + this.fields.hashCode());
   }

   @NotNull
   public String toString() {
      return "ColmapImageEntry(imageId=" + this.imageId + ", pose=" + this.pose + ", cameraId=" + this.cameraId + ", imageName=" + this.imageName + ", observationLine=" + this.observationLine + ", fields=" + this.fields + ")";
   }
}
