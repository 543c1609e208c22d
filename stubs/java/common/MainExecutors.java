// Stand-in for androidx.camera.core.impl.utils.executor.CameraXExecutors.mainThreadExecutor (invented name common.MainExecutors): posts to the main looper.
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public abstract class MainExecutors {
    public static Executor get() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
