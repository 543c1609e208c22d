// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (d.h_2), the launcher of
// rememberLauncherForActivityResult (V2.d7): a(input) is launch(input), which goes through the Activity:
// a permission contract calls requestPermissions (or answers true at once when already granted, as
// androidx does), any other contract startActivityForResult with the contract's intent, under this
// launcher's request code. The host's answer comes back through the static entries that MainActivity
// calls: dispatchResult from onActivityResult, dispatchPermissions from onRequestPermissionsResult.
package d;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public class h_2 implements q0.RememberObserver {
    private static final Map<Integer, h_2> registered = new HashMap<>();
    private static int nextCode = 0x1000;

    public final int requestCode;
    g.ActivityResultContract contract;
    Function1 onResult;
    Context context;

    public h_2() {
        synchronized (registered) {
            requestCode = nextCode++;
        }
    }

    /** Keeps the latest contract, callback and context of its call site. */
    public void update(g.ActivityResultContract contract, Function1 onResult, Context context) {
        this.contract = contract;
        this.onResult = onResult;
        this.context = context;
    }

    /** launch(input). */
    public void a(Object input) {
        Activity activity = activity(context);
        if (activity == null) throw new IllegalStateException("Launcher has not been initialized");
        String permission = contract.permission(input);
        if (permission == null) {
            activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
        } else if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            onResult.invoke(Boolean.TRUE);
        } else {
            activity.requestPermissions(new String[] {permission}, requestCode);
        }
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** The activity's onActivityResult: hands the parsed result to the launcher; false if none has it. */
    public static boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        h_2 launcher;
        synchronized (registered) {
            launcher = registered.get(requestCode);
        }
        if (launcher == null) return false;
        launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    /** The activity's onRequestPermissionsResult: hands the grant to the launcher; false if none has it. */
    public static boolean dispatchPermissions(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }

    @Override
    public void onRemembered() {
        synchronized (registered) {
            registered.put(requestCode, this);
        }
    }

    @Override
    public void onForgotten() {
        synchronized (registered) {
            registered.remove(requestCode);
        }
    }
}
