// Stand-in for androidx.core.app.AppOpsManagerCompat and ContextCompat.getSystemService (invented name
// appops.AppOpsCompat): the platform app-op calls.
package appops;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsCompat {
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int noteProxyOpNoThrow(AppOpsManager manager, String op, String proxiedPackageName) {
        return manager.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    /**
     * Calls Context.getSystemService(Class) directly, unlike ContextCompat, which also serves
     * levels below API 23.
     */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
