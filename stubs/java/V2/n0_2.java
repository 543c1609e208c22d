// Stand-in for androidx.core.content.ContextCompat.checkSelfPermission (V2.n0_2.a): the permission state
// of this process (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED).
package V2;

import android.content.Context;
import android.os.Process;

public final class n0_2 {
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
