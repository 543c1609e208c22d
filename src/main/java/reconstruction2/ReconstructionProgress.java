/*
 * Immutable snapshot of one job's progress: job id, stage, percent, a current message and four
 * optional text fields. equals and hashCode use all eight fields, so two snapshots are equal only
 * when every field matches, nulls included.
 */
package reconstruction2;

import reconstruction.JobStage;
import kotlin.jvm.internal.Intrinsics;

public final class ReconstructionProgress {
   public final String jobId;
   public final JobStage stage;
   public final int progressPercent;
   public final String currentMessage;
   public final String remainingText;
   public final String cpuText;
   public final String fpsText;
   public final String memoryText;

   /**
    * jobId, stage and currentMessage are checked for null on construction. The four trailing texts
    * may be null and print as "null" in toString.
    */
   public ReconstructionProgress(String jobId, JobStage stage, int progressPercent, String currentMessage, String remainingText, String cpuText, String fpsText, String memoryText) {
      Intrinsics.checkNotNullParameter(jobId, "jobId");
      Intrinsics.checkNotNullParameter(stage, "stage");
      Intrinsics.checkNotNullParameter(currentMessage, "currentMessage");
      this.jobId = jobId;
      this.stage = stage;
      this.progressPercent = progressPercent;
      this.currentMessage = currentMessage;
      this.remainingText = remainingText;
      this.cpuText = cpuText;
      this.fpsText = fpsText;
      this.memoryText = memoryText;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ReconstructionProgress(jobId=").append(this.jobId).append(", stage=").append(this.stage).append(", progressPercent=").append(this.progressPercent).append(", currentMessage=").append(this.currentMessage);
      sb.append(", remainingText=").append(this.remainingText).append(", cpuText=").append(this.cpuText).append(", fpsText=").append(this.fpsText).append(", memoryText=").append(this.memoryText);
      sb.append(")");
      return sb.toString();
   }

   @Override
   public final int hashCode() {
      // The hash folds the fields in declaration order, multiplying the running value by 31 before
      // each field is added. A null text field adds 0, so it never throws.
      int result = this.jobId.hashCode();
      result = (result * 31 + this.stage.hashCode()) * 31 + this.progressPercent;
      result = (result * 31 + this.currentMessage.hashCode()) * 31;
      String text = this.remainingText;
      int memoryHash = 0;
      int remainingHash;
      // Null and non-null texts hash differently only through the text's own hashCode. A null
      // field and a text whose hash is 0 contribute the same amount.
      if (text == null) {
         remainingHash = 0;
      } else {
         remainingHash = text.hashCode();
      }

      result = (result + remainingHash) * 31;
      text = this.cpuText;
      int hash;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.fpsText;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result = (result + hash) * 31;
      text = this.memoryText;
      if (text != null) {
         memoryHash = text.hashCode();
      }

      return result + memoryHash;
   }

   @Override
   public final boolean equals(Object other) {
      // The checks run in declaration order and return false at the first field that differs.
      // Stage is compared by identity, which is enough for enum constants.
      if (this == other) {
         return true;
      } else if (!(other instanceof ReconstructionProgress)) {
         return false;
      } else {
         ReconstructionProgress that = (ReconstructionProgress)other;
         if (!Intrinsics.areEqual(this.jobId, that.jobId)) {
            return false;
         } else if (this.stage != that.stage) {
            return false;
         } else if (this.progressPercent != that.progressPercent) {
            return false;
         } else if (!Intrinsics.areEqual(this.currentMessage, that.currentMessage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.remainingText, that.remainingText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cpuText, that.cpuText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.fpsText, that.fpsText)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.memoryText, that.memoryText);
         }
      }
   }
}
