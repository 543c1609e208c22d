/*
 * Keeps one process-wide flow of ReconstructionProgress values that starts as null. publish puts
 * each new value into it, and progressShared wraps the same flow.
 */
package reconstruction2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressState {
   public static final w4.M_2 progressFlow = w4.C_2.b((Object)null);
   public static final w4.w progressShared = new w4.w(ProgressState.progressFlow);

   public static void publish(ReconstructionProgress progress) {
      Intrinsics.checkNotNullParameter(progress, "progress");
      progressFlow.j((Object)null, progress);
   }
}
