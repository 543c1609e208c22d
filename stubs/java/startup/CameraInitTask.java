// Stand-in for the initialization resolver of androidx.camera.lifecycle.ProcessCameraProvider (invented name
// startup.CameraInitTask): completes with the CameraX instance once it is initialized (the stand-in device is ready at once).
package startup;

public final class CameraInitTask implements B1.j_2 {
    public final Object holder;
    public final int kind;
    public final camera.CameraSystem cameraSystem;

    public CameraInitTask(Object holder, int kind, camera.CameraSystem cameraSystem) {
        this.holder = holder;
        this.kind = kind;
        this.cameraSystem = cameraSystem;
    }

    @Override
    public Object e(B1.i completer) {
        ((callbacks.CallbackResult.Completer) completer).set(cameraSystem);
        return "ProcessCameraProvider-initializeCameraX";
    }
}
