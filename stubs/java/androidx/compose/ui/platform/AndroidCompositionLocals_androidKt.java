// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext (b) and
// LocalLifecycleOwner, provided by q0.ComposeHost.
package androidx.compose.ui.platform;

import q0.M0_2;

public final class AndroidCompositionLocals_androidKt {
    public static final M0_2 b = new M0_2(null);
    private static final M0_2 lifecycleOwner = new M0_2(null);

    public static M0_2 getLocalLifecycleOwner() {
        return lifecycleOwner;
    }
}
