// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwner (invented name lifecycle.LifecycleLocals.LOCAL_OWNER).
package lifecycle;

public final class LifecycleLocals {
    public static final Object LOCAL_OWNER = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();
}
