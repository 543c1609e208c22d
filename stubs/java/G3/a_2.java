// Stand-in for androidx.compose.ui.window.AndroidDialog_androidKt (G3.a_2): a is Dialog(onDismissRequest,
// properties, content): a "dialog" node holding its content; back dismisses it when its properties say so.
package G3;

import kotlin.jvm.functions.Function0;

public class a_2 {
    public static void a(Function0 onDismissRequest, A1.C_2 properties, Object content, runtime.Composer composer,
            int changed) {
        composer.W(-2032877254);
        n0.Dialogs.register(properties == null || properties.dismissOnBackPress ? onDismissRequest : null, composer);
        n0.Ui.begin(composer, "dialog", null);
        n0.Ui.content(content, composer);
        composer.endNode();
        composer.t();
    }
}
