// Stand-in for a CameraX pair of nodes (invented name tasks.TaskPair): first is required, second optional.
package tasks;

import app.util.hash.Releasable;

public class TaskPair {
    public Releasable first;
    public Releasable second;
}
