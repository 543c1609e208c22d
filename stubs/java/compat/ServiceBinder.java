// Stand-in for Play services' API 29 bind helper (invented name compat.ServiceBinder): binds with the
// executor form of Context.bindService and ConnectionTracker's flags (4225).
package compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import java.util.concurrent.Executor;

public final class ServiceBinder {
    public static boolean bindWithExecutor(Context context, Intent intent, Executor executor, ServiceConnection connection) {
        return context.bindService(intent, 4225, executor, connection);
    }
}
