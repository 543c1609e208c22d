// Stand-in for androidx.camera.core.impl.Observable (invented name observers.Observable): observers added with the executor they run on.
package observers;

import java.util.concurrent.Executor;

public interface Observable {
    void addCallbacks(Executor executor, Observer observer);

    void removeCallbacks(Observer observer);
}
