// Stand-in for androidx.activity.result.contract.ActivityResultContract: the intent a launch starts, the
// result parsed from the activity's answer; a permission contract names the permission to request instead.
package g;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /** The permission a RequestPermission contract asks for (null for intent contracts). */
    public String permission(Object input) {
        return null;
    }
}
