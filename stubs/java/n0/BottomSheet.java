// Stand-in for androidx.compose.material3.ModalBottomSheet_androidKt.ModalBottomSheet under the invented name
// n0.BottomSheet (a(onDismissRequest, modifier, content, composer, changed)): a "dialog" node holding its
// column content; back dismisses it.
package n0;

import kotlin.jvm.functions.Function0;

public final class BottomSheet {
    public static void a(Function0 onDismissRequest, Object modifier, Object content, runtime.Composer composer,
            int changed) {
        composer.W(-1062370479);
        Dialogs.register(onDismissRequest, composer);
        Ui.begin(composer, "dialog", modifier);
        Ui.content(content, b0.v_2.a, composer);
        composer.endNode();
        composer.t();
    }
}
