// Stand-in for ML Kit's BarcodeScannerImpl factory component (invented name scanning.ScannerFactory): a task factory per
// options and the executor selector whose provider gives the detector's background executor.
package scanning;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ScannerFactory {
    public interface TaskFactory {
        Object create(Object options);
    }

    public interface ExecutorProvider {
        Object get();
    }

    public static final class ExecutorSelector {
        private static final Executor BACKGROUND = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "mlkit-barcode");
            t.setDaemon(true);
            return t;
        });
        public final ExecutorProvider executorProvider = () -> BACKGROUND;
    }

    public final TaskFactory taskFactory = ScanTask::new;
    public final ExecutorSelector executorSelector = new ExecutorSelector();
}
