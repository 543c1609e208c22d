// Stand-in for androidx.camera.core.SurfaceOutput as a processor input (invented name processing.SurfaceOut).
package processing;

public class SurfaceOut {
}
