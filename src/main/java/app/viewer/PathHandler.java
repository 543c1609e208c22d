/*
 * Tags a serving target: type 0 holds a single File, type 1 holds an AssetHelper built from the
 * context, and ViewerWebViewClient switches on the type.
 */
package app.viewer;

import android.content.Context;

import java.io.File;

import G3.AssetHelper;

public final class PathHandler {
    // 0 serves a single file, 1 serves the app's assets
    public final int type;
    public final Object target;

    public PathHandler(File file) {
        type = 0;
        target = file;
    }

    public PathHandler(Context context) {
        type = 1;
        target = new AssetHelper(context, false);
    }
}
