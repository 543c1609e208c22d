// Stand-in for androidx.camera.core.Preview (invented name usecase.PreviewBuilder): the preview use
// case; the camera hands each frame's surface request to its surface provider on its executor.
package usecase;

import java.util.concurrent.Executor;

public final class PreviewBuilder {
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = common.MainExecutors.get();
    public final Object config;
    public Executor surfaceProviderExecutor;
    public y.W_2 surfaceProvider;

    public PreviewBuilder(Object config) {
        this.config = config;
    }

    public void setSurfaceProvider(y.W_2 provider) {
        this.surfaceProvider = provider;
    }
}
