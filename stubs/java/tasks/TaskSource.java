// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (Play services; invented name tasks.TaskSource): fail is trySetException.
package tasks;

public class TaskSource {
    public final Task task = new Task();

    public boolean fail(Exception exception) {
        synchronized (this.task) {
            if (this.task.complete) {
                return false;
            }
            this.task.exception = exception;
            this.task.complete = true;
            return true;
        }
    }
}
