// Stand-in for androidx.camera.core.InitializationException (invented name camera.InitException).
package camera;

public class InitException extends Exception {
    public InitException(Throwable cause) {
        super(cause);
    }
}
