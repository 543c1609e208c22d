// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider's shared instance holder (invented name
// cameralifecycle.CameraProviderHolder): the one CameraX initialization future, guarded by lock.
package cameralifecycle;

public final class CameraProviderHolder {
    public static final CameraProviderHolder INSTANCE = new CameraProviderHolder();
    public final Object lock = new Object();
    public callbacks.CallbackResult initFuture;
}
