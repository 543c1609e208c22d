// Stand-in for the step of ProcessCameraProvider.getInstance that maps the initialized CameraX to the provider
// (invented name cameralifecycle.ProviderInitStep): the provider is the stand-in device N.e_2.
package cameralifecycle;

import android.content.Context;

public final class ProviderInitStep implements j4.c_2 {
    public final Context context;
    public final int kind;

    public ProviderInitStep(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object k(Object cameraSystem) {
        return N.e_2.INSTANCE;
    }
}
