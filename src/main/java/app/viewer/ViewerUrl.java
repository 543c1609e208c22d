/*
 * Builds the viewer page URL for one model file, plus the router that maps its two URL prefixes to
 * asset and file handlers. ViewerWebViewClient serves requests through that router and uses
 * isAppAssetUri to decide which URLs it accepts.
 */
package app.viewer;

import A.WebViewAssetLoader;

import M1.Pair;

import o2.PathMatcher;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ViewerUrl {
    /**
     * Equals "https"; isAppAssetUri compares request schemes against this value.
     */
    public static final String scheme = new String(new char[]{'h', 't', 't', 'p', 's'});
    public final boolean controls;
    public final Integer splatCount;
    public final CropRect viewCrop;
    public final ViewerMode viewerMode;
    public final String cacheKey;
    public final WebViewAssetLoader pathRouter;
    public final String url;

    public ViewerUrl(Context context, File plyFile, boolean controls, Integer splatCount, CropRect viewCrop,
            ViewerMode viewerMode) throws IOException {
        this.controls = controls;
        this.splatCount = splatCount;
        this.viewCrop = viewCrop;
        this.viewerMode = viewerMode;
        File canonicalFile = plyFile.getCanonicalFile();
        // The key is built from the file's name, byte length and modification time, as in
        // "m.ply-2048-5000". A rewritten file gets a new key and therefore a new URL, and that new
        // URL is what makes the factory reload.
        cacheKey = canonicalFile.getName() + "-" + canonicalFile.length() + "-" + canonicalFile.lastModified();
        ArrayList<Pair> handlers = new ArrayList<>();
        PathHandler assetsHandler = new PathHandler(context.getApplicationContext());
        handlers.add(new Pair("/assets/", assetsHandler));
        PathHandler plyHandler = new PathHandler(canonicalFile);
        // Order matters, because the client tries matchers in list order and stops at the first
        // non-null response.
        handlers.add(new Pair("/ply/", plyHandler));
        ArrayList<PathMatcher> matchers = new ArrayList<>();
        for (Pair pair : handlers) {
            matchers.add(new PathMatcher((String) pair.first, (PathHandler) pair.second));
        }
        pathRouter = new WebViewAssetLoader(matchers);
        // The whole model URL is encoded into the ply parameter, so its own ?v= query is not read
        // as a page parameter.
        String plyUrl = scheme + "://appassets.androidplatform.net/ply/model.ply?v=" + Uri.encode(cacheKey);
        StringBuilder builder = new StringBuilder();
        builder.append(scheme + "://appassets.androidplatform.net/assets/supersplat-viewer/index.html?ply="
                + Uri.encode(plyUrl));
        if (this.controls) {
            builder.append("&controls=1");
        }
        // Normal adds no mode parameter.
        if (this.viewerMode != ViewerMode.Normal) {
            builder.append("&mode=");
            builder.append(Uri.encode(this.viewerMode.queryValue));
        }
        Integer count = this.splatCount;
        if (count != null) {
            builder.append("&splats=");
            builder.append(count.intValue());
        }
        CropRect crop = this.viewCrop;
        if (crop != null) {
            builder.append("&viewCrop=");
            CropRect clamped = crop.clamped();
            Float[] values = new Float[]{clamped.left, clamped.top, clamped.right, clamped.bottom};
            // The clamped edges are joined by W3 helpers with a comma separator and then encoded.
            builder.append(Uri.encode(W3.m_2.y(W3.n_2.f(values), ",", null, null, 0, new A3.d_2(26), 30)));
        }
        url = builder.toString();
    }

    /**
     * Returns true only for this scheme on the appassets host, and only when the path is under
     * /assets/ or is exactly /ply/model.ply. The ?v= query is not part of the path, so the model
     * URL built above matches.
     */
    public static boolean isAppAssetUri(Uri uri) {
        boolean matches = false;
        if (Intrinsics.areEqual(uri.getScheme(), scheme)
                && Intrinsics.areEqual(uri.getHost(), "appassets.androidplatform.net")) {
            String encodedPath = uri.getEncodedPath();
            if (encodedPath == null) {
                return false;
            }
            if (encodedPath.startsWith("/assets/") || encodedPath.equals("/ply/model.ply")) {
                matches = true;
            }
        }
        return matches;
    }
}
