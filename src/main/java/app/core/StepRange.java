/*
 * Computes the last value an arithmetic progression from start toward end actually reaches with
 * the given nonzero step, pulling end back onto the step grid.
 */
package app.core;

public abstract class StepRange {
   // Returns the last value reached when stepping from start toward end by step.
   public static final int clampToStep(int start, int end, int step) {
      if (step > 0) {
         if (start < end) {
            // Java's % keeps the sign of the dividend, so each remainder is shifted into 0..step-1
            // before being compared. Example: start 0, end 10, step 3 gives endExt 1, startExt 0,
            // diff 1, result 9. If start >= end, end comes back unchanged.
            int endExt = end % step;
            if (endExt < 0) endExt += step;
            int startExt = start % step;
            if (startExt < 0) startExt += step;
            int diff = (endExt - startExt) % step;
            if (diff < 0) diff += step;
            end -= diff;
         }
      } else {
         if (step >= 0) {
            throw new IllegalArgumentException("Step is zero.");
         }

         if (start > end) {
            // This mirrors the positive case. Example: start 10, end 0, step -3 gives startExt 1,
            // endExt 0, offset 1, result 1 (10, 7, 4, 1).
            int absStep = -step;
            int startExt = start % absStep;
            if (startExt < 0) startExt += absStep;
            int endExt = end % absStep;
            if (endExt < 0) endExt += absStep;
            endExt = (startExt - endExt) % absStep;
            if (endExt < 0) endExt += absStep;
            end += endExt;
         }
      }

      return end;
   }
}
