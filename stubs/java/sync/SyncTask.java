// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (invented name sync.SyncTask): holds its four parts.
package sync;

import app.update.status.UpdateStatus;
import java.util.concurrent.Executor;
import store.StateStore;

/**
 * This stub only holds these four parts, while the library's WorkInitializer also schedules work
 * for stored events.
 */
public final class SyncTask {
    public final Executor executor;
    public final StateStore store;
    public final TaskScheduler scheduler;
    public final UpdateStatus guard;

    public SyncTask(Executor executor, StateStore store, TaskScheduler scheduler, UpdateStatus guard) {
        this.executor = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
