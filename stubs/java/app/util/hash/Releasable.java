// Stand-in for a CameraX releasable node (invented name app.util.hash.Releasable): release() releases it and
// completes releaseFuture, the future listeners wait on.
package app.util.hash;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class Releasable {
    public final c3.a_2 releaseFuture = new ReleaseFuture();

    public void release() {
        ((ReleaseFuture) releaseFuture).complete(null);
    }

    private static final class ReleaseFuture extends CompletableFuture implements c3.a_2 {
        @Override
        public void addListener(Runnable listener, Executor executor) {
            whenComplete((value, error) -> executor.execute(listener));
        }
    }
}
