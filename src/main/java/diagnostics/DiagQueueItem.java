/*
 * Value object for one queued diagnostic event: its id, event file name, state file name and
 * scheduled next-attempt time. DiagSyncTask builds these from the queue directory and passes them
 * to DiagnosticsReporter.markSent or markFailed; equality and hashing cover all four fields.
 */
package diagnostics;

import support.HashBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DiagQueueItem {

   /**
    * Must be non-null, checked in the constructor; hashCode calls eventId.hashCode() directly and
    * relies on that.
    */
   public final String eventId;

   public final String eventFileName;

   public final String stateFileName;

   /**
    * Taken from the state file's "nextAttemptAt", or 0 when that key is absent.
    */
   public final long nextAttemptAtMillis;

   public DiagQueueItem(String eventId, String eventFileName, String stateFileName, long nextAttemptAtMillis) {
      super();
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      this.eventId = eventId;
      this.eventFileName = eventFileName;
      this.stateFileName = stateFileName;
      this.nextAttemptAtMillis = nextAttemptAtMillis;
   }

   // 重写equals
   @Override
   public final boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof DiagQueueItem)) return false;
      DiagQueueItem other = (DiagQueueItem) obj;
      return  (eventId != null ? eventId.equals(other.eventId) : other.eventId == null) &&
              (this.eventFileName != null ? this.eventFileName.equals(other.eventFileName) : other.eventFileName == null) &&
              (this.stateFileName != null ? this.stateFileName.equals(other.stateFileName) : other.stateFileName == null) &&
              (this.nextAttemptAtMillis == other.nextAttemptAtMillis);
   }

   // 重写hashCode
   @Override
   public final int hashCode() {
      // Fields are folded in declaration order starting from eventId's hash times 31; the long's
      // hash is added last with no further multiply.
      int result = HashBuilder.combineString(HashBuilder.combineString(eventId.hashCode() * 31, 31, this.eventFileName), 31, this.stateFileName);
      return Long.hashCode(this.nextAttemptAtMillis) + result;
   }

   // 重写toString
   @Override
   public final String toString() {
      return "DiagQueueItem(eventId=" + eventId + ", eventFileName=" + this.eventFileName + ", stateFileName=" + this.stateFileName + ", nextAttemptAtMillis=" + this.nextAttemptAtMillis + ")";
   }
}
