// Stand-in for androidx.camera.core.SurfaceOutput (invented name camera.SurfaceOutput); only passed along.
package camera;

public interface SurfaceOutput {
}
