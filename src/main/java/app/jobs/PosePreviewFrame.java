/*
 * Describes a 2D viewport onto 3D pose data: two PoseAxis selectors, the data bounds along each,
 * the canvas width and height, and a padding fraction. project turns a sample into canvas
 * coordinates using one uniform scale that fits both ranges inside the padded area, centring the
 * result and flipping the vertical axis so that larger values are drawn higher. The value methods
 * compare every field.
 */
package app.jobs;

import app.util.hash.HashCombiner;

public final class PosePreviewFrame {
   public final PoseAxis horizontalAxis;
   public final PoseAxis verticalAxis;
   public final double minHorizontal;
   public final double maxHorizontal;
   public final double minVertical;
   public final double maxVertical;
   public final float width;
   public final float height;
   public final float paddingFraction;

   public PosePreviewFrame(PoseAxis horizontalAxis, PoseAxis verticalAxis, double minHorizontal, double maxHorizontal, double minVertical, double maxVertical, float width, float height, float paddingFraction) {
      this.horizontalAxis = horizontalAxis;
      this.verticalAxis = verticalAxis;
      this.minHorizontal = minHorizontal;
      this.maxHorizontal = maxHorizontal;
      this.minVertical = minVertical;
      this.maxVertical = maxVertical;
      this.width = width;
      this.height = height;
      this.paddingFraction = paddingFraction;
   }

   // Maps a position into the padded frame, keeping the aspect ratio and centring the content.
   public final PoseProjectedPoint project(PosePreviewSample position) {
      // paddingFraction is removed from both sides, so 0.1 leaves 80% of each dimension usable.
      float usable = 1.0F - this.paddingFraction * 2.0F;
      float width = this.width;
      float usableWidth = usable * width;
      float height = this.height;
      float usableHeight = usable * height;
      double maxHorizontal = this.maxHorizontal;
      double minHorizontal = this.minHorizontal;
      double horizontalSpan = maxHorizontal - minHorizontal;
      // A span at or below 0.0001 is treated as 1.0, so data flat along an axis still projects
      // without dividing by zero.
      double horizontalRange = horizontalSpan > 0.0001 ? horizontalSpan : 1.0;
      double maxVertical = this.maxVertical;
      double verticalSpan = maxVertical - this.minVertical;
      double verticalRange = verticalSpan > 0.0001 ? verticalSpan : 1.0;
      float horizontalExtent = (float)horizontalRange;
      float verticalExtent = (float)verticalRange;
      // The smaller of the two per-axis scales is used so that both ranges fit without distortion.
      // For example, with width 200, height 100, padding 0.1 and ranges 4 and 1, the candidates
      // are 160/4=40 and 80/1=80, so the scale is 40.
      float scale = Math.min(usableWidth / horizontalExtent, usableHeight / verticalExtent);
      // The horizontal offset centres the scaled range. Continuing the example, a horizontal value
      // of 2 with minimum 0 maps to 2*40 + (200-160)/2 = 100, the canvas centre.
      float projectedX = (float)(position.valueOn(this.horizontalAxis) - minHorizontal) * scale + (width - horizontalExtent * scale) / 2.0F;
      // The vertical value is subtracted from maxVertical, so the top of the range lands at the
      // top. A value of 0.5 in a 0..1 range maps to 0.5*40 + (100-40)/2 = 50.
      float projectedY = (float)(maxVertical - position.valueOn(this.verticalAxis)) * scale + (height - verticalExtent * scale) / 2.0F;
      return new PoseProjectedPoint(projectedX, projectedY);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PosePreviewFrame)) {
         return false;
      } else {
         PosePreviewFrame frame = (PosePreviewFrame)other;
         // The axes are compared by identity. The doubles and floats use compare, so NaN matches
         // NaN.
         if (this.horizontalAxis != frame.horizontalAxis) {
            return false;
         } else if (this.verticalAxis != frame.verticalAxis) {
            return false;
         } else if (Double.compare(this.minHorizontal, frame.minHorizontal) != 0) {
            return false;
         } else if (Double.compare(this.maxHorizontal, frame.maxHorizontal) != 0) {
            return false;
         } else if (Double.compare(this.minVertical, frame.minVertical) != 0) {
            return false;
         } else if (Double.compare(this.maxVertical, frame.maxVertical) != 0) {
            return false;
         } else if (Float.compare(this.width, frame.width) != 0) {
            return false;
         } else if (Float.compare(this.height, frame.height) != 0) {
            return false;
         } else {
            return Float.compare(this.paddingFraction, frame.paddingFraction) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode calls hashCode on both axes, so it requires them to be non-null, whereas equals
      // tolerates null axes.
      int hash = this.horizontalAxis.hashCode() * 31;
      int withVertical = (this.verticalAxis.hashCode() + hash) * 31;
      int withMinHorizontal = HashCombiner.mixDouble(this.minHorizontal, withVertical, 31);
      int withMaxHorizontal = HashCombiner.mixDouble(this.maxHorizontal, withMinHorizontal, 31);
      int withMinVertical = HashCombiner.mixDouble(this.minVertical, withMaxHorizontal, 31);
      int withMaxVertical = HashCombiner.mixDouble(this.maxVertical, withMinVertical, 31);
      int withWidth = HashCombiner.mixFloat(this.width, withMaxVertical, 31);
      int withHeight = HashCombiner.mixFloat(this.height, withWidth, 31);
      return Float.hashCode(this.paddingFraction) + withHeight;
   }

   @Override
   public final String toString() {
      return "PosePreviewFrame(horizontalAxis=" + this.horizontalAxis + ", verticalAxis=" + this.verticalAxis + ", minHorizontal=" + this.minHorizontal
            + ", maxHorizontal=" + this.maxHorizontal + ", minVertical=" + this.minVertical + ", maxVertical=" + this.maxVertical + ", width=" + this.width + ", height="
            + this.height + ", paddingFraction=" + this.paddingFraction + ")";
   }
}
