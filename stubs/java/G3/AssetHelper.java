// Stand-in for androidx.webkit.internal.AssetHelper (under the name G3.AssetHelper): the context whose
// assets are served, and the MIME type guessed from a file name (text/plain when unknown).
package G3;

import android.content.Context;

import java.net.URLConnection;

public class AssetHelper {
    public final Context mContext;

    public AssetHelper(Context context, boolean unused) {
        mContext = context;
    }

    public static String guessMimeType(String path) {
        String lower = path.toLowerCase(java.util.Locale.ROOT);
        if (lower.endsWith(".js") || lower.endsWith(".mjs")) return "text/javascript";
        if (lower.endsWith(".wasm")) return "application/wasm";
        if (lower.endsWith(".css")) return "text/css";
        if (lower.endsWith(".svg") || lower.endsWith(".svgz")) return "image/svg+xml";
        String type = URLConnection.guessContentTypeFromName(path);
        return type == null ? "text/plain" : type;
    }
}
