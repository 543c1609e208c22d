// Stand-in for a CameraX processor-node holder (invented name callbacks.NodeHolder): only its node is read.
package callbacks;

public class NodeHolder {
    public Object node;
}
