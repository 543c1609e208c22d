// Stand-in for androidx.camera.core.Logger (invented name util.Logger): handed on to android.util.Log.
package util;

import android.util.Log;

public abstract class Logger {
    public static boolean isEnabled(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
