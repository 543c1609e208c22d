/*
 * Value holder for a progress line shown to the user: a stage label, a percent and a status text.
 * toDisplayText joins them into one string. equals and hashCode compare all three fields.
 */
package reconstruction2;

import kotlin.jvm.internal.Intrinsics;

public final class ReconstructionProgressDisplay {
   public final String stageLabel;
   public final int progressPercent;
   public final String statusText;

   /**
    * The parameter order is percent, label, status, which differs from the field order.
    */
   public ReconstructionProgressDisplay(int progressPercent, String stageLabel, String statusText) {
      this.stageLabel = stageLabel;
      this.progressPercent = progressPercent;
      this.statusText = statusText;
   }

   public final String toDisplayText() {
      // The stored percent passes through W2.K_2.f with bounds 0 and 100 before joining. Example:
      // label "A", percent 50 and status "B" give "A · 50% · B".
      int percent = W2.K_2.f(this.progressPercent, 0, 100);
      return this.stageLabel + " · " + percent + "% · " + this.statusText;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("ReconstructionProgressDisplay(stageLabel=").append(this.stageLabel).append(", progressPercent=").append(this.progressPercent).append(", statusText=").append(this.statusText).append(")");
      return sb.toString();
   }

   @Override
   public final int hashCode() {
      // stageLabel and statusText are not null-checked on construction, so a null in either makes
      // hashCode throw NullPointerException.
      int result = this.stageLabel.hashCode();
      return (result * 31 + this.progressPercent) * 31 + this.statusText.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReconstructionProgressDisplay)) {
         return false;
      } else {
         ReconstructionProgressDisplay that = (ReconstructionProgressDisplay)other;
         if (!Intrinsics.areEqual(this.stageLabel, that.stageLabel)) {
            return false;
         } else if (this.progressPercent != that.progressPercent) {
            return false;
         } else {
            return Intrinsics.areEqual(this.statusText, that.statusText);
         }
      }
   }
}
