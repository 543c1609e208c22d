// Stand-in for androidx.camera.core.Logger (obfuscated W2.w3_2): a is Logger.e, d is Logger.w; same
// thing as util.Logger, handed on to android.util.Log.
package W2;

import android.util.Log;

public abstract class w3_2 extends util.Logger {
    public static void a(String tag, String message) {
        Log.e(tag, message);
    }

    public static void d(String tag, String message) {
        Log.w(tag, message);
    }
}
