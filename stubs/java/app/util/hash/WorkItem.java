// Stand-in for a CameraX work item that waits for its node's release (invented name app.util.hash.WorkItem): released is set by listeners.Listener.
package app.util.hash;

public class WorkItem {
    public volatile boolean released;
}
