// Stand-in for androidx.camera.core.impl.CameraFactory (invented name cameras.CameraFactory): the available camera ids and a camera by id.
package cameras;

import java.util.ArrayList;

public abstract class CameraFactory {
    public final ArrayList cameraIds = new ArrayList();

    public abstract Object getCamera(String cameraId) throws camera.UnavailableException;
}
