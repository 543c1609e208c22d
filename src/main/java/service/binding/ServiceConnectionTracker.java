/*
 * Handles Android service binding and unbinding. bindSafely refuses components whose package
 * reports the stopped state. It then binds through ServiceBinder.bindWithExecutor on API 29 and
 * later when an executor is given, and through Context.bindService otherwise. unbindSafely drops
 * the exceptions an unbind can throw.
 */
package service.binding;

import connection.BindConnection;

import compat.ServiceBinder;

import wrappers.ApplicationHolder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

public final class ServiceConnectionTracker {
    public static final Object LOCK = new Object();
    public static volatile ServiceConnectionTracker instance;


    public final void unbindSafely(Context context, BindConnection serviceConnection) {
        try {
            // IllegalArgumentException, IllegalStateException and NoSuchElementException from the
            // unbind are caught, so the call returns normally either way.
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bindSafely(Context context, String callingClassName, Intent intent, BindConnection serviceConnection, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            // The result is not used; the stopped check below applies to every package.
            "com.google.android.gms".equals(packageName);
            try {
                ApplicationInfo appInfo = ApplicationHolder.of(context).app.getPackageManager().getApplicationInfo(packageName, 0);
                // Bit 2097152 of the package flags is the stopped state the warning refers to; in
                // that case the method returns false without trying to bind.
                if ((appInfo.flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        boolean canExecute = executor != null;
        // Below API 29, or when the executor is null, bindService is used with the fixed flag
        // value 4225.
        return Build.VERSION.SDK_INT < 29 || !canExecute
                ? context.bindService(intent, serviceConnection, 4225)
                : ServiceBinder.bindWithExecutor(context, intent, executor, serviceConnection);
    }
}
