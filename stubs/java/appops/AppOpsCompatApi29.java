// Stand-in for androidx.core.app.AppOpsManagerCompat.Api29Impl (invented name appops.AppOpsCompatApi29):
// the API 29 app-op checks; a missing manager counts as MODE_IGNORED.
package appops;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsCompatApi29 {
    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        if (manager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
