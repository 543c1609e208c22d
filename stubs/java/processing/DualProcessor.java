// Stand-in for the CameraX dual surface processor (invented name processing.DualProcessor).
package processing;

public interface DualProcessor {
    void setOutput(SurfaceOut output);
}
