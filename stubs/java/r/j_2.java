// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl's session updater
// (obfuscated r.j_2): c is the camera executor updates run on.
package r;

import java.util.concurrent.Executor;

public final class j_2 {
    public final Executor c;

    public j_2(Executor executor) {
        this.c = executor;
    }
}
