// Stand-in for the main-thread executor of Play services tasks (TaskExecutors.MAIN_THREAD,
// obfuscated C.i): posts each task to the main looper; L is the one shared instance.
package C;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class i implements Executor {
    public static volatile i L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public i(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
