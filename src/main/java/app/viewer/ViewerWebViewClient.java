/*
 * Serves the viewer page's requests and reports load failures. shouldInterceptRequest answers
 * app-asset URLs from the router in ViewerUrl and answers every other URL with an empty 403, and
 * shouldOverrideUrlLoading blocks navigation away from those URLs. Failures set the shared
 * loadState to true, and the factory sets it back to false before each reload.
 */
package app.viewer;

import android.content.res.AssetManager;
import android.net.Uri;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.zip.GZIPInputStream;

import q0.MutableState;

import o2.PathMatcher;

import G3.AssetHelper;

import util.logging.FileLogger;

public final class ViewerWebViewClient extends WebViewClient {
    public final ViewerUrl viewerUrl;
    public final MutableState loadState;

    public ViewerWebViewClient(ViewerUrl viewerUrl, MutableState loadState) {
        super();
        this.viewerUrl = viewerUrl;
        this.loadState = loadState;
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        FileLogger.logError("viewer_web_error mainFrame=" + request.isForMainFrame() + " url=" + request.getUrl()
                + " code=" + error.getErrorCode() + " description=" + error.getDescription(), null);
        // Subresource errors are only logged; only a failing main document marks the state.
        if (request.isForMainFrame()) {
            loadState.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        FileLogger.logError("viewer_http_error mainFrame=" + request.isForMainFrame() + " url=" + request.getUrl()
                + " status=" + errorResponse.getStatusCode(), null);
        // A subresource HTTP error marks the state only when its path ends with the bundle script
        // or the model file; any other path returns after logging.
        if (!request.isForMainFrame()) {
            String path = request.getUrl().getPath();
            if (path == null) {
                path = "";
            }
            if (!path.endsWith("/spark-viewer-bundle.js") && !path.endsWith("/ply/model.ply")) {
                return;
            }
        }
        loadState.setValue(Boolean.TRUE);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        FileLogger.logError("viewer_render_process_gone didCrash=" + detail.didCrash() + " priority="
                + detail.rendererPriorityAtExit(), null);
        loadState.setValue(Boolean.TRUE);
        // Returning true tells the WebView the app has handled the renderer's exit, so the app
        // process is not killed along with it.
        return true;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            Uri url = request.getUrl();
            WebResourceResponse response;
            // Matchers are tried in order, and the first one whose handler yields a non-null
            // response wins; if none does, the request gets an empty 403.
            if (ViewerUrl.isAppAssetUri(url)) {
                Uri requestUrl = request.getUrl();
                Iterator iterator = viewerUrl.pathRouter.mMatchers.iterator();
                while (true) {
                    PathHandler handler = null;
                    response = null;
                    if (!iterator.hasNext()) {
                        break;
                    }
                    PathMatcher matcher = (PathMatcher) iterator.next();
                    boolean isHttp = requestUrl.getScheme().equals("http");
                    String matcherPath = matcher.mPath;
                    // A match needs an https scheme, the matcher's authority and a path starting
                    // with the matcher's prefix; http requests never match.
                    if (!isHttp && (requestUrl.getScheme().equals("http") || requestUrl.getScheme().equals("https"))
                            && requestUrl.getAuthority().equals(matcher.mAuthority)
                            && requestUrl.getPath().startsWith(matcherPath)) {
                        handler = matcher.mHandler;
                    }
                    if (handler == null) {
                        continue;
                    }
                    // replaceFirst treats the prefix as a regular expression. For "/ply/model.ply"
                    // with prefix "/ply/" the remainder is "model.ply", and for
                    // "/assets/supersplat-viewer/index.html" it is "supersplat-viewer/index.html".
                    String path = requestUrl.getPath().replaceFirst(matcherPath, "");
                    switch (handler.type) {
                        case 0:
                            {
                                response = null;
                                // Only the exact name model.ply is served from the file, and only
                                // while it is a regular file. Any other path leaves response null,
                                // so the next matcher or the 403 applies.
                                if (path.equals("model.ply")) {
                                    File file = (File) handler.target;
                                    if (file.isFile()) {
                                        response = new WebResourceResponse("application/octet-stream", null,
                                                new FileInputStream(file));
                                    }
                                }
                                break;
                            }
                        default:
                            try {
                                AssetHelper assetHelper = (AssetHelper) handler.target;
                                String assetPath;
                                // A leading slash is dropped unless the remainder is just "/",
                                // because AssetManager paths are relative to the assets root.
                                if (path.length() > 1 && path.charAt(0) == '/') {
                                    assetPath = path.substring(1);
                                } else {
                                    assetPath = path;
                                }
                                InputStream stream = assetHelper.mContext.getAssets().open(assetPath,
                                        AssetManager.ACCESS_STREAMING);
                                // Files ending in .svgz are gunzipped while they stream, so the
                                // page receives plain SVG.
                                if (assetPath.endsWith(".svgz")) {
                                    stream = new GZIPInputStream(stream);
                                }
                                String mimeType = AssetHelper.guessMimeType(path);
                                response = new WebResourceResponse(mimeType, null, stream);
                                break;
                            } catch (IOException exception) {
                                Log.e("WebViewAssetLoader", "Error opening asset path: " + path, exception);
                                response = new WebResourceResponse(null, null, null);
                                break;
                            }
                    }
                    if (response != null) {
                        break;
                    }
                }
                if (response == null) {
                    response = new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
                    response.setStatusCodeAndReasonPhrase(403, "Forbidden");
                }
                return response;
            }
            // Every other request, including any remote URL the page asks for, gets an empty 403,
            // so the page can load nothing from outside the app.
            response = new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
            response.setStatusCodeAndReasonPhrase(403, "Forbidden");
            return response;
        } catch (Throwable thrown) {
            // FileInputStream can throw FileNotFoundException outside the inner try; it reaches
            // here and is rethrown unchanged rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        // Returning true cancels navigation to anything but the app's own assets and model.
        return !ViewerUrl.isAppAssetUri(url);
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The method never returns; its RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
