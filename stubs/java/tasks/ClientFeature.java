// Stand-in for com.google.android.gms.tasks.Task as returned by GoogleApi calls (Play services; invented name tasks.ClientFeature).
package tasks;

public class ClientFeature extends Task {
}
