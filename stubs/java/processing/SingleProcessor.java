// Stand-in for androidx.camera.core.processing.SurfaceProcessorInternal (invented name processing.SingleProcessor).
package processing;

public interface SingleProcessor {
    void setOutput(SurfaceOut output);
}
