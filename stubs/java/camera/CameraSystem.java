// Stand-in for androidx.camera.core.CameraX (invented name camera.CameraSystem): the camera runtime of a context;
// its one device is the stand-in provider N.e_2.
package camera;

import android.content.Context;

public final class CameraSystem {
    public final Context context;

    public CameraSystem(Context context) {
        this.context = context;
    }
}
