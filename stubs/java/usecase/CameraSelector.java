// Stand-in for androidx.camera.core.CameraSelector (invented name usecase.CameraSelector): which lens to bind.
package usecase;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(1);
    public final int lensFacing;

    public CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
