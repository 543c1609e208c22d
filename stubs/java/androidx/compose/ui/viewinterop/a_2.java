// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt (a_2): b is AndroidView(factory,
// modifier, update). The View is made once through the factory with LocalContext and remembered; each pass
// adds a "view" node holding it (q0.Node.view) and runs update on it.
package androidx.compose.ui.viewinterop;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    public static void b(Function1 factory, Object modifier, Function1 update, Object composer, int changed) {
        runtime.Composer c = (runtime.Composer) composer;
        c.startReplaceGroup(-1783766393);
        Object view = c.K();
        if (view == q0.l_2.a) {
            view = factory.invoke(c.k(AndroidCompositionLocals_androidKt.b));
            c.e0(view);
        }
        q0.Node node = c.beginNode("view");
        node.view = view;
        node.description = view == null ? null : view.getClass().getSimpleName();
        if (modifier != null) node.apply(modifier);
        c.endNode();
        if (update != null) update.invoke(view);
        c.endGroup(false);
    }
}
