/*
 * Task object whose c() does one of three jobs chosen by kind. Kind 0 expects owner to be an
 * Anchor whose secondary is the DiagnosticsReporter (queue directory, clock, markSent/markFailed)
 * and whose primary is the DiagnosticReporter that posts events; it first collects every due queue
 * item, then tries to send each in the order collected. Kind 1 and every other kind turn a percent
 * field of an update or reconstruction progress owner into a fraction.
 */
package diagnostics;

import app.ui.model.UiReconstructionProgress;

import app.update.AppUpdateDownloadState;

import V3.o_2;

import W2.K_2;

import W3.u_2;

import h4.k_2;

import frames.Anchor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.logging.FileLogger;

import org.json.JSONObject;

public final class DiagSyncTask implements j4.a_2 {
   public final int kind;
   public final Object owner;

   @Override
   public final Object c() {
      switch (kind) {
         // Returns o_2.a once every collected item has been tried; an exception thrown while
         // posting is caught per item, so one bad event does not stop the rest.
         case 0: {
            Anchor holder = (Anchor) owner;
            DiagnosticsReporter diagnosticsReporter = (DiagnosticsReporter) holder.secondary;
            List<DiagQueueItem> listOfQueueItems = collectQueueItems(diagnosticsReporter);

            for (DiagQueueItem queueItem : listOfQueueItems) {
               syncSingleItem(holder, diagnosticsReporter, queueItem);
            }
            return o_2.a;
         }
         case 1: {
            // The K_2.f result is divided by 100, so a value of 45 yields 0.45.
            float progress = K_2.f(((AppUpdateDownloadState) this.owner).progressPercent, 0, 100);
            return progress / 100.0F;
         }
         default: {
            float progress = K_2.f(((UiReconstructionProgress) this.owner).percent, 0, 100);
            return progress / 100.0F;
         }
      }
   }

   /**
    * Returns u_2.J when queueDir is not a directory and an empty list when listFiles gives null;
    * only items collectQueueItem accepts are kept.
    */
   private static List collectQueueItems(DiagnosticsReporter reporter) {
      List list;
      if (!((File) reporter.queueDir).isDirectory()) {
         list = u_2.J;
         return list;
      }

      File queueDir = (File) reporter.queueDir;
      File[] diagFiles = queueDir.listFiles(new DiagFileFilter(0));

      List<DiagQueueItem> queueItems = new ArrayList<>();

      if (diagFiles != null) {
         for (File diagFile : diagFiles) {
            DiagQueueItem queueItem = collectQueueItem(reporter, diagFile);
            if (queueItem != null) {
               queueItems.add(queueItem);
            }
         }
      }
      return queueItems;
   }

   private static DiagQueueItem collectQueueItem(DiagnosticsReporter reporter, File diagFile) {
      // The state file name is k_2.h(diagFile) plus ".state.json", and the same k_2.h value
      // becomes the eventId, so an event and its state stay paired by name.
      String stateFileName = k_2.h(diagFile) + ".state.json";

      File stateFile = new File((File) reporter.queueDir, stateFileName);

      JSONObject stateJson = DiagnosticsReporter.readJsonOrNull(stateFile);
      // 状态文件JSON为空或状态为"sent"时，不加入队列
      if (stateJson == null) return null;
      if (stateJson.optString("status").equals("sent")) return null;

      // A missing "nextAttemptAt" reads as 0, so such an item is due at once; with nextAttemptAt
      // 5000 and a clock reading 4000 the item is skipped until the clock reaches 5000.
      long timestamp = stateJson.optLong("nextAttemptAt", 0L);
      j4.a_2 timeSource = (j4.a_2) reporter.timeSource;
      long currentTime = ((Number) timeSource.c()).longValue();
      // 尚未到下次重试时间时，不加入队列
      if (timestamp > currentTime) return null;

      String name = k_2.h(diagFile);
      String fileName = diagFile.getName();
      String stateName = stateFile.getName();

      return new DiagQueueItem(name, fileName, stateName, timestamp);
   }

   /**
    * Re-reads the event JSON just before posting; if it cannot be read, nothing is marked, so the
    * state file is unchanged and the item is considered again on the next run.
    */
   private static void syncSingleItem(
           Anchor holder,
           DiagnosticsReporter reporter,
           DiagQueueItem item
   ) {
      File diagFile = new File((File) reporter.queueDir, item.eventFileName);
      JSONObject payloadJson = DiagnosticsReporter.readJsonOrNull(diagFile);

      if (payloadJson == null) return;

      try {
         boolean ok = ((DiagnosticReporter) holder.primary).postEvents(payloadJson);
         // A false result is recorded through markFailed with an "http_not_ok"
         // IllegalStateException; any Throwable, including one thrown by markSent itself, is
         // logged with the event id and also sent to markFailed.
         if (ok) {
            reporter.markSent(item);
         } else {
            IllegalStateException httpError = new IllegalStateException("http_not_ok");
            reporter.markFailed(item, httpError);
         }

      } catch (Throwable throwable) {
         String message = "diag_sync_failed eventId=" + item.eventId;
         FileLogger.logWarning(message, throwable);
         reporter.markFailed(item, throwable);
      }
   }

   public DiagSyncTask(int kind, Object owner) {
      super();
      this.kind = kind;
      this.owner = owner;
   }
}
