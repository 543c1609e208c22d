// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler (invented name sync.TaskScheduler): only its type is used.
package sync;

public interface TaskScheduler {
}
