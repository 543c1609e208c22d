// Stand-in for androidx.camera.core.impl.utils.executor.DirectExecutor (obfuscated C.a_2): runs each
// task at once on the calling thread; K is the one shared instance (SingletonProvider builds it).
package C;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public static volatile a_2 K;

    public a_2(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
