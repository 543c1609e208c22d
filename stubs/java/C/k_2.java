// Stand-in for androidx.camera.core.impl.utils.executor.IoExecutor (obfuscated C.k_2): a shared pool
// of background threads for blocking work; L is the one shared instance.
package C;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k_2 implements Executor {
    public static volatile k_2 L;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "CameraX-camerax_io");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
