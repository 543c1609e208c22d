// Stand-in for the CameraX DualSurfaceProcessorNode holder (invented name observers.DualNodeHolder): only its node is read.
package observers;

public class DualNodeHolder {
    public Object node;
}
