// Stand-in for androidx.webkit.WebViewAssetLoader.PathMatcher (obfuscated package o2): a path prefix on the
// app-assets host and the handler serving it; the viewer's WebViewClient matches requests against these.
package o2;

public class PathMatcher {
    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";

    public final boolean mHttpEnabled;
    public final String mAuthority;
    public final String mPath;
    public final app.viewer.PathHandler mHandler;

    public PathMatcher(String path, app.viewer.PathHandler handler) {
        if (path.isEmpty() || path.charAt(0) != '/' || !path.endsWith("/")) {
            throw new IllegalArgumentException("Path should start and end with a slash '/'");
        }
        mHttpEnabled = false;
        mAuthority = DEFAULT_DOMAIN;
        mPath = path;
        mHandler = handler;
    }
}
