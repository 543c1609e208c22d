// Stand-in for androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService (obfuscated
// C.g_2): runs each task on the thread of its Handler.
package C;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class g_2 implements Executor {
    public final Handler handler;

    public g_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
