// Stand-in for androidx.camera.core.SurfaceRequest (obfuscated y.g0_2): the camera d, and b to
// register the transformation-info listener on an executor.
package y;

import java.util.concurrent.Executor;

public class g0_2 {
    public Camera d;
    public Executor listenerExecutor;
    public Object listener;

    public void b(Executor executor, Object listener) {
        this.listenerExecutor = executor;
        this.listener = listener;
    }

    /** CameraInternal: f is getCameraInfoInternal, k the camera control, j the state observable. */
    public interface Camera {
        Object f();

        Control k();

        Observable j();
    }

    /** c is the sensor rectangle. */
    public interface Control {
        android.graphics.Rect c();
    }

    public interface Observable {
        void b(Executor executor, H2.h_2 observer);
    }
}
