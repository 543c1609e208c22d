// Stand-in for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (d.g_2): a(composer) is its
// current value: the provided owner, else the activity when it is one, else the owner of c.y_2.main.
package d;

public final class g_2 {
    public static final q0.M0_2 local = new q0.M0_2(null);
    private static final c.z_2 MAIN = () -> c.y_2.main;

    public static c.z_2 a(runtime.Composer composer) {
        Object owner = composer.k(local);
        if (owner == null) owner = composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return owner instanceof c.z_2 ? (c.z_2) owner : MAIN;
    }
}
