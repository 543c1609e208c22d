/*
 * Unchecked exception that carries a ReconstructionErrorCode. Its technical message is also the
 * exception message. The message must be non-null; the error code is not checked.
 */
package reconstruction2;

import reconstruction.ReconstructionErrorCode;
import kotlin.jvm.internal.Intrinsics;

public final class ReconstructionException extends RuntimeException {
   public final ReconstructionErrorCode errorType;
   public final String technicalMessage;

   public ReconstructionException(ReconstructionErrorCode errorType, String technicalMessage) {
      super(technicalMessage);
      Intrinsics.checkNotNullParameter(technicalMessage, "technicalMessage");
      this.errorType = errorType;
      this.technicalMessage = technicalMessage;
   }
}
