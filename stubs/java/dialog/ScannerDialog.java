// Stand-in for androidx.compose.ui.window.Dialog under the invented name dialog.ScannerDialog: show is
// G3.a_2.a.
package dialog;

import kotlin.jvm.functions.Function0;

public final class ScannerDialog {
    public static void show(Function0 onDismissRequest, A1.C_2 properties, Object content, runtime.Composer composer,
            int changed) {
        G3.a_2.a(onDismissRequest, properties, content, composer, changed);
    }
}
