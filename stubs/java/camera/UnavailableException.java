// Stand-in for androidx.camera.core.CameraUnavailableException (invented name camera.UnavailableException).
package camera;

public class UnavailableException extends Exception {
    public UnavailableException(String message) {
        super(message);
    }
}
