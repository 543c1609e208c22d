// Stand-in for com.google.android.datatransport.runtime.synchronization.SynchronizationGuard (invented name app.update.status.UpdateStatus): only its type is used.
package app.update.status;

public interface UpdateStatus {
}
