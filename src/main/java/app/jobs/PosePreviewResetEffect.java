/*
 * Suspend block that, when run, resets the given ValueState to the integer 0. invoke builds a
 * fresh copy through create and runs invokeSuspend at once. invokeSuspend has no suspension point,
 * so the reset completes during that call.
 */
package app.jobs;

import continuation.Resumable;
import app.viewer.CropRect;
import results.ResultChecks;
import runtime.ValueState;
import scope.Scope;
import suspendable.SuspendBlock;
import unit.VoidResult;
import kotlin.jvm.functions.Function2;

public final class PosePreviewResetEffect extends SuspendBlock implements Function2 {
   public final ValueState targetState;

   public PosePreviewResetEffect(ValueState targetState, Resumable continuation) {
      super(2, continuation);
      this.targetState = targetState;
   }

   @Override
   public final Resumable create(Resumable continuation, Object value) {
      return new PosePreviewResetEffect(this.targetState, continuation);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Scope scope = (Scope)first;
      PosePreviewResetEffect effect = (PosePreviewResetEffect)this.create((Resumable)second, scope);
      VoidResult unit = VoidResult.INSTANCE;
      effect.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the state is touched, so the reset is skipped when the
      // resumed result is a failure.
      ResultChecks.throwIfFailure(result);
      CropRect cropRect = CropPreview.DefaultCropRect;
      Integer zero = 0;
      this.targetState.setValue(zero);
      return VoidResult.INSTANCE;
   }
}
