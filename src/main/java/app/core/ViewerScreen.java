/*
 * Builds the viewer URL from the file and options on every composition. A WebView is then hosted
 * through the view interop call, using ViewerWebViewFactory variants 0 and 1. Both variants get
 * the same URL and a remembered failure flag, and the message below reads that flag. The restart
 * scope lets the function run again with its resolved arguments.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.viewer.CropRect;
import app.viewer.ViewerContentFunction;
import app.viewer.ViewerMode;
import app.viewer.ViewerUrl;
import app.viewer.ViewerWebViewFactory;

import java.io.File;
import java.io.IOException;

/**
 * The model viewer: a WebView showing the bundled viewer page on plyFile. defaults marks the parameters
 * left to their defaults (2 controls = false, 4 crop = null, 8 mode = Normal, 16 modifier = Modifier).
 * When the page fails to load, a message is shown in its place.
 */
public abstract class ViewerScreen {
    public static final void show(File plyFile, boolean controls, CropRect crop, ViewerMode viewerMode, C0.o_2 modifier,
            q0.o_2 composer, int changed, int defaults) {
        composer.W(-1052417366);
        // Each defaults bit replaces its argument. A null viewerMode also becomes Normal even when
        // bit 8 is clear.
        if ((defaults & 2) != 0) controls = false;
        if ((defaults & 4) != 0) crop = null;
        if ((defaults & 8) != 0 || viewerMode == null) viewerMode = ViewerMode.Normal;
        if ((defaults & 16) != 0) modifier = C0.l_2.a;
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        Object remembered = composer.K();
        // The flag is made only while the slot holds the q0.l_2.a sentinel, then stored with e0.
        // Later passes therefore reuse the same flag, which starts false.
        if (remembered == q0.l_2.a) {
            remembered = q0.d_2.M(Boolean.FALSE, q0.O_2.O);
            composer.e0(remembered);
        }
        q0.U_2 loadFailed = (q0.U_2) remembered;
        ViewerUrl viewerUrl;
        // An IOException while building the URL is rethrown unchecked, so it ends composition
        // instead of raising the failure flag.
        try {
            viewerUrl = new ViewerUrl(context, plyFile, controls, null, crop, viewerMode);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        androidx.compose.ui.viewinterop.a_2.b(new ViewerWebViewFactory(plyFile, viewerUrl, loadFailed, 0), modifier,
                new ViewerWebViewFactory(plyFile, viewerUrl, loadFailed, 1), composer, 0);
        if (Boolean.TRUE.equals(loadFailed.getValue())) {
            app.geometry.B1_2.b("\u6a21\u578b\u9884\u89c8\u52a0\u8f7d\u5931\u8d25", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            // Stores the resolved arguments together with the original changed and defaults
            // values.
            scope.d = new ViewerContentFunction(plyFile, controls, crop, viewerMode, (C0.Modifier) modifier, changed, defaults);
        }
    }
}
