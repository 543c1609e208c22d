// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services; invented name tasks.CompletionListener).
package tasks;

public interface CompletionListener {
    void removeCallback(Task task);
}
