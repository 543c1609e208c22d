/*
 * Gesture callback that applies one zoom-and-pan step to two shared states: it multiplies the
 * current scale by the zoom factor within bounds, and it adds the pan to the stored offset.
 */
package app.jobs;

import geometry.Nanos;
import ranges.MathUtils;
import runtime.ValueState;
import unit.VoidResult;
import kotlin.jvm.functions.Function2;

public final class PosePreviewZoomPanHandler implements Function2 {
   public final ValueState scaleState;
   public final ValueState offsetState;

   public PosePreviewZoomPanHandler(ValueState scaleState, ValueState offsetState) {
      this.scaleState = scaleState;
      this.offsetState = offsetState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Nanos pan = (Nanos)first;
      float zoom = (Float)second;
      ValueState scaleState = this.scaleState;
      // The new scale is clamped to 0.6..8.0. For example, a scale of 6 zoomed by 2 gives 12,
      // which is stored as 8.0.
      scaleState.setValue(MathUtils.clampFloat(CropPreview.readScale((q0.U_2) scaleState) * zoom, 0.6F, 8.0F));
      ValueState offsetState = this.offsetState;
      // The pan is added to the stored offset through Nanos.plus on the packed values, and a new
      // Nanos is stored so that the state sees a new value.
      long shifted = Nanos.plus(((Nanos)offsetState.getValue()).packed, pan.packed);
      offsetState.setValue(new Nanos(shifted));
      return VoidResult.INSTANCE;
   }
}
