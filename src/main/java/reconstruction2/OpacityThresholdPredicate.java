package reconstruction2;

import kotlin.jvm.functions.Function1;

/**
 * A threshold at or below 0.05 changes nothing, because the fixed floor already rejects 0.05 and
 * below.
 */
public final class OpacityThresholdPredicate implements j4.Function1 {
   public final double threshold;

   public OpacityThresholdPredicate(double threshold) {
      this.threshold = threshold;
   }

   // Accepts values above the threshold and above the fixed 0.05 floor.
   public final Object invoke(Object value) {
      double opacity = (Double)value;
      return opacity > this.threshold && opacity > 0.05;
   }
}
