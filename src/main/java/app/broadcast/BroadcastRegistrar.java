/*
 * Static helpers that start a foreground service and register a broadcast receiver on a Context. A
 * receiver flagged as not exported and given no permission goes down a stricter path. The app must
 * hold its own package-scoped permission and that permission's app op, and the receiver is then
 * registered behind that permission. Any other call passes straight to Context.registerReceiver
 * with only the low flag bit kept.
 */
package app.broadcast;

import android.app.AppOpsManager;
import android.os.Binder;
import android.os.Build;

import appops.AppOpsCompat;
import appops.AppOpsCompatApi29;

import app.util.hash.HashCombiner;

import java.util.Objects;

public abstract class BroadcastRegistrar {

    /**
     * Passes straight to Context.startForegroundService and returns the started component name.
     */
    public static android.content.ComponentName startForegroundServiceCompat(
            android.content.Context context,
            android.content.Intent serviceIntent) {
        return context.startForegroundService(serviceIntent);
    }

    public static android.content.Intent registerReceiverCompat(
            android.content.Context context,
            android.content.BroadcastReceiver receiver,
            android.content.IntentFilter filter,
            String broadcastPermission,
            android.os.Handler scheduler,
            int flags) {
        // Flag 4 marks the receiver as not exported; flag 1 keeps it visible to instant apps.
        if ((flags & 4) != 0 && broadcastPermission == null) {
            // The permission name is derived from the package, so each app checks a permission of
            // its own.
            String myselfPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            int myPid = android.os.Process.myPid();
            int myUid = android.os.Process.myUid();
            String packageName = context.getPackageName();
            int checkPermission = context.checkPermission(myselfPermission, myPid, myUid);
            // 0 granted, -1 denied, -2 denied by the app op
            int permissionResult = -1;
            check: {
                // -1 here is a denied permission, so the block is skipped and the -1 result later
                // throws.
                if (checkPermission != -1) {
                    String opName = AppOpsCompat.permissionToOp(myselfPermission);
                    if (opName != null) {
                        if (packageName == null) {
                            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
                            // With no package for the uid, the check is abandoned and
                            // permissionResult stays -1, which throws.
                            if (packagesForUid == null || packagesForUid.length <= 0) {
                                break check;
                            }
                            packageName = packagesForUid[0];
                        }
                        int currentUid = android.os.Process.myUid();
                        String currentPackageName = context.getPackageName();
                        int mode;
                        // Both uids come from Process.myUid, so this branch is decided by whether
                        // the package name is still the context's own.
                        if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                            if (Build.VERSION.SDK_INT >= 29) {
                                AppOpsManager manager = AppOpsCompatApi29.getAppOpsManager(context);
                                // On API 29+ the op is checked first for the binder's calling uid,
                                // and only if that is allowed, again for this app's uid and op
                                // package.
                                mode = AppOpsCompatApi29.checkOpNoThrow(manager, opName, Binder.getCallingUid(), packageName);
                                if (mode == 0) {
                                    mode = AppOpsCompatApi29.checkOpNoThrow(manager, opName, myUid,
                                            AppOpsCompatApi29.getOpPackageName(context));
                                }
                            } else {
                                mode = AppOpsCompat.noteProxyOpNoThrow(
                                        AppOpsCompat.getSystemService(context, AppOpsManager.class), opName, packageName);
                            }
                        } else {
                            mode = AppOpsCompat.noteProxyOpNoThrow(
                                    AppOpsCompat.getSystemService(context, AppOpsManager.class), opName, packageName);
                        }
                        // Mode 0 is the allowed mode, so any other mode, ignored or errored,
                        // becomes -2 and throws.
                        if (mode != 0) {
                            permissionResult = -2;
                        } else {
                            permissionResult = 0;
                        }
                    } else {
                        // A permission with no backing app op counts as granted once
                        // checkPermission passed.
                        permissionResult = 0;
                    }
                }
            }
            if (permissionResult != 0) {
                throw new RuntimeException(HashCombiner.concat("Permission ", myselfPermission,
                        " is required by your application to receive broadcasts, please add it to your manifest"));
            }
            // The flags are not passed on this path; only holders of the derived permission can
            // deliver broadcasts to this receiver.
            return context.registerReceiver(receiver, filter, myselfPermission, scheduler);
        }
        // Only bit 1 is forwarded. With flags 5 and a non-null permission, 1 is passed and the
        // not-exported bit is dropped.
        return context.registerReceiver(
                receiver,
                filter,
                broadcastPermission,
                scheduler,
                flags & 1);
    }
}
