package reconstruction2;

import reconstruction.ReconstructionErrorCode;

/**
 * technicalMessage is also the exception message. errorType is stored without a null check.
 */
public final class ReconstructionException extends RuntimeException {
   public final ReconstructionErrorCode errorType;
   public final String technicalMessage;

   public ReconstructionException(ReconstructionErrorCode errorType, String technicalMessage) {
      super(technicalMessage);
      k4.i.f(technicalMessage, "technicalMessage");
      this.errorType = errorType;
      this.technicalMessage = technicalMessage;
   }
}
