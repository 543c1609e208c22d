// Stand-in for androidx.core.app.ServiceCompat.startForeground (invented name compat.ForegroundCompat):
// starts the service in the foreground under the reconstruction notification id 7007, with the
// dataSync service type on API 29+ as the manifest declares it.
package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(7007, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            service.startForeground(7007, notification);
        }
    }
}
