// Stand-in for androidx.camera.core.impl.utils.futures.FutureChain (invented name futures.FutureUtils): from() wraps a ListenableFuture.
package futures;

import java.util.concurrent.Executor;

/**
 * Only addListener; CameraX's FutureChain is a full ListenableFuture.
 */
public final class FutureUtils {
    private final c3.a_2 future;

    private FutureUtils(c3.a_2 future) {
        this.future = future;
    }

    public static FutureUtils from(c3.a_2 future) {
        return new FutureUtils(future);
    }

    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
