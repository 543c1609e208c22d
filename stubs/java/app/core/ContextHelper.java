// Stand-in for androidx.core.content.ContextCompat (invented name app.core.ContextHelper):
// checkSelfPermission (hands on to V2.n0_2) and getMainExecutor (the context's main executor).
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextHelper {
    public static int checkPermission(Context context, String permission) {
        return V2.n0_2.a(context, permission);
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
