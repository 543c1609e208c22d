/*
 * An immutable summary of a frame import: item and frame counts, average frame width and height,
 * and two warning ratios. The constructor turns a NaN or infinite ratio into 0 and passes any
 * other ratio through K_2.d with bounds 0 and 1 before storing it. equals, hashCode and toString
 * cover all eight fields, the clamped flag included.
 */
package app.media.importer;

import app.util.hash.HashCombiner;

import W2.K_2;

public final class FrameImportReport {
   public final int totalSelectedItems;
   public final int outputFrameCount;
   public final int skippedFrameCount;
   public final int averageWidth;
   public final int averageHeight;
   public final double blurWarningRatio;
   public final double exposureWarningRatio;
   public final boolean clamped;

   public FrameImportReport(int totalSelectedItems, int outputFrameCount, int skippedFrameCount, int averageWidth, int averageHeight, double blurWarningRatio, double exposureWarningRatio) {
      // Non-finite ratios become 0, finite ones are clamped to [0, 1]
      double blurRatio = 0.0D;
      // For example, a blurWarningRatio of NaN or negative infinity is stored as 0.0, and K_2.d is
      // never called for it.
      if (!Double.isInfinite(blurWarningRatio) && !Double.isNaN(blurWarningRatio)) {
         blurRatio = K_2.d(blurWarningRatio, 0.0D, 1.0D);
      }

      double exposureRatio = 0.0D;
      if (!Double.isInfinite(exposureWarningRatio) && !Double.isNaN(exposureWarningRatio)) {
         exposureRatio = K_2.d(exposureWarningRatio, 0.0D, 1.0D);
      }

      this.totalSelectedItems = totalSelectedItems;
      this.outputFrameCount = outputFrameCount;
      this.skippedFrameCount = skippedFrameCount;
      this.averageWidth = averageWidth;
      this.averageHeight = averageHeight;
      this.blurWarningRatio = blurRatio;
      this.exposureWarningRatio = exposureRatio;
      // This is the only constructor, so every report carries true here and the flag never tells
      // two reports apart.
      this.clamped = true;
   }

   public final int getOutputFrameCount() {
      return this.outputFrameCount;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FrameImportReport)) {
         return false;
      } else {
         FrameImportReport report = (FrameImportReport)other;
         if (this.totalSelectedItems != report.totalSelectedItems) {
            return false;
         } else if (this.outputFrameCount != report.outputFrameCount) {
            return false;
         } else if (this.skippedFrameCount != report.skippedFrameCount) {
            return false;
         } else if (this.averageWidth != report.averageWidth) {
            return false;
         } else if (this.averageHeight != report.averageHeight) {
            return false;
         } else if (Double.compare(this.blurWarningRatio, report.blurWarningRatio) != 0) {
            return false;
         } else if (Double.compare(this.exposureWarningRatio, report.exposureWarningRatio) != 0) {
            return false;
         } else if (this.clamped != report.clamped) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final int hashCode() {
      // Fields are folded in the same order as equals, with multiplier 31 at each step.
      int hash = Integer.hashCode(this.totalSelectedItems) * 31;
      hash = HashCombiner.mixInt(this.outputFrameCount, hash, 31);
      hash = HashCombiner.mixInt(this.skippedFrameCount, hash, 31);
      hash = HashCombiner.mixInt(this.averageWidth, hash, 31);
      hash = HashCombiner.mixInt(this.averageHeight, hash, 31);
      hash = HashCombiner.mixDouble(this.blurWarningRatio, hash, 31);
      // The boolean is added last, without a further multiply.
      return Boolean.hashCode(this.clamped) + HashCombiner.mixDouble(this.exposureWarningRatio, hash, 31);
   }

   public final String toString() {
      return "FrameImportReport(totalSelectedItems=" + this.totalSelectedItems + ", outputFrameCount=" + this.outputFrameCount + ", skippedFrameCount=" + this.skippedFrameCount + ", averageWidth=" + this.averageWidth + ", averageHeight=" + this.averageHeight + ", blurWarningRatio=" + this.blurWarningRatio + ", exposureWarningRatio=" + this.exposureWarningRatio + ", clamped=" + this.clamped + ")";
   }
}
