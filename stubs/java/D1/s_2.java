// Stand-in for androidx.core.app.NotificationManagerCompat (obfuscated D1.s_2): a posts the
// reconstruction notification under its foreground id 7007.
package D1;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class s_2 {
    public final Context context;

    public s_2(Context context) {
        this.context = context;
    }

    public void a(Notification notification) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(7007, notification);
    }
}
