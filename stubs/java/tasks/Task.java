// Stand-in for com.google.android.gms.tasks.Task (Play services; invented name tasks.Task): holds the failure it ended with.
package tasks;

public class Task {
    public Exception exception;
    public boolean complete;
}
