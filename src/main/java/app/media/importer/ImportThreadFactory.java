/*
 * Creates daemon threads with one fixed name, so these threads never keep the JVM alive on their
 * own.
 */
package app.media.importer;

import java.util.concurrent.ThreadFactory;

public final class ImportThreadFactory implements ThreadFactory {
   public final Thread newThread(Runnable runnable) {
      Thread thread = new Thread(runnable, "GarteVel-MediaImport");
      thread.setDaemon(true);
      return thread;
   }
}
