// Stand-in for androidx.compose.material3.ScaffoldKt (app.geometry.j1_2): a is Scaffold(modifier, topBar,
// bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, insets,
// content): composes the bars, the button and the content with its inner padding.
package app.geometry;

import n0.Ui;

public class j1_2 {
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab,
            int fabPosition, long containerColor, long contentColor, Object insets, Object content,
            runtime.Composer composer, int changed) {
        Ui.begin(composer, "layout", modifier);
        Ui.content(topBar, composer);
        Ui.content(content, b0.M_2.ZERO, composer);
        Ui.content(bottomBar, composer);
        Ui.content(snackbarHost, composer);
        Ui.content(fab, composer);
        composer.endNode();
    }
}
