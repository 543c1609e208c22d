// Stand-in for androidx.core.content.ContextCompat (obfuscated name E1.c_2): b is startForegroundService.
package E1;

import android.content.Context;
import android.content.Intent;

public final class c_2 {
    public static void b(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
