/*
 * Holds fixed blur and exposure limits and a set of image file extensions. Two static helpers
 * compute a ratio that stays defined when the total is zero and a weighted luminance from a packed
 * color.
 */
package app.media.importer;

import W2.K_2;

import W3.C_2;

import android.graphics.Color;

import java.util.Set;

public final class ImageQualityThresholds {
   public static final Set imageExtensions = C_2.b(new String[]{"jpg", "jpeg", "png"});
   public final double blurLimit = 80.0D;
   public final double exposureLowLimit = 40.0D;
   public final double exposureHighLimit = 215.0D;

   public static final double clampedRatio(int count, int total) {
      double ratio;
      // A total of zero or less yields 0.0 instead of dividing; 3 of 12 gives 0.25 before K_2.d is
      // applied.
      if (total > 0) {
         ratio = (double)count / (double)total;
         if (!Double.isInfinite(ratio) && !Double.isNaN(ratio)) {
            ratio = K_2.d(ratio, 0.0D, 1.0D);
         } else {
            ratio = 0.0D;
         }
      } else {
         ratio = 0.0D;
      }

      return ratio;
   }

   public static final double luminance(int color) {
      // The weights add up to 1, so the result runs from 0 for black to about 255 for white.
      return (double)Color.red(color) * 0.299D + (double)Color.green(color) * 0.587D + (double)Color.blue(color) * 0.114D;
   }
}
