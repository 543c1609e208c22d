// Stand-in for androidx.camera.core.impl.utils.Threads (CameraX; obfuscated name V2.X_2): b is isMainThread,
// a is checkMainThread (IllegalStateException off the main thread).
package V2;

import android.os.Looper;

public final class X_2 {
    public static boolean b() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void a() {
        if (!b()) throw new IllegalStateException("Not in application's main thread");
    }
}
