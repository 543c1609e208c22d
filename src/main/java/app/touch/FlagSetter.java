/*
 * Callback that copies its Boolean argument into owner.enabled, does nothing while owner is unset,
 * and always returns Unit.
 */
package app.touch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagSetter implements j4.Function1 {
   public ViewHost owner;

   @Override
   public final Object invoke(Object data) {
      // Unboxing throws NullPointerException for null data and ClassCastException for non-Boolean
      // data.
      boolean accept = ((Boolean)data).booleanValue();
      ViewHost viewHost = this.owner;
      if (viewHost != null) {
         viewHost.enabled = accept;
      }

      return Unit.INSTANCE;
   }
}
