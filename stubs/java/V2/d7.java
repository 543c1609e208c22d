// Stand-in for androidx.activity.compose.ActivityResultRegistryKt (V2.d7): a(contract, onResult) is
// rememberLauncherForActivityResult: one launcher (d.h_2) per call site, registered while composed, with
// the latest contract, callback and context.
package V2;

public final class d7 {
    public static d.h_2 a(g.ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
            runtime.Composer composer) {
        composer.W(-1408504823);
        Object launcher = composer.K();
        if (launcher == q0.l_2.a) composer.e0(launcher = new d.h_2());
        d.h_2 l = (d.h_2) launcher;
        l.update(contract, onResult,
                (android.content.Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
        composer.t();
        return l;
    }
}
