// Stand-in for a CameraX processing state (invented name work.WorkState): its node pair and its work item.
package work;

public class WorkState {
    public Object pair;
    public Object workItem;
}
