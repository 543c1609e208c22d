/*
 * One function type serves two jobs, chosen by action. Given a Context, it creates and configures
 * the viewer WebView and starts the first load. Given an existing WebView, it reloads only when
 * that view's current URL differs from ViewerUrl's. Both paths skip loading when the model file is
 * missing or is not a regular file.
 */
package app.viewer;

import V3.Unit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.File;

import j4.Function1;

import kotlin.jvm.internal.Intrinsics;

import q0.MutableState;

import util.logging.FileLogger;

public final class ViewerWebViewFactory implements Function1 {
    // 0 creates the WebView, any other value reloads an existing one when its URL is stale
    public final int action;
    public final File file;
    public final ViewerUrl viewerUrl;
    public final MutableState loadState;

    public ViewerWebViewFactory(File file, ViewerUrl viewerUrl, MutableState loadState, int action) {
        this.action = action;
        this.file = file;
        this.viewerUrl = viewerUrl;
        this.loadState = loadState;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final Object invoke(Object argument) {
        switch (action) {
            case 0:
                {
                    Context viewContext = (Context) argument;
                    WebView view = new WebView(viewContext);
                    // A transparent background lets content behind the view show until the page
                    // draws.
                    view.setBackgroundColor(Color.TRANSPARENT);
                    view.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                    view.getSettings().setJavaScriptEnabled(true);
                    // File and content access stay off, so the page reaches local data only
                    // through the client's intercepted app-asset URLs.
                    view.getSettings().setAllowFileAccess(false);
                    view.getSettings().setAllowContentAccess(false);
                    view.getSettings().setAllowFileAccessFromFileURLs(false);
                    view.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    view.setWebChromeClient(new ConsoleLogChromeClient());
                    view.setWebViewClient(new ViewerWebViewClient(viewerUrl, loadState));
                    // With no model file, the WebView is returned blank and loadState is left
                    // unchanged.
                    if (file.isFile()) {
                        FileLogger.logInfo("viewer_load_start url=" + viewerUrl.url + " size=" + file.length());
                        view.loadUrl(viewerUrl.url);
                    }
                    return view;
                }
            default:
                {
                    WebView view = (WebView) argument;
                    if (file.isFile()) {
                        String currentUrl = view.getUrl();
                        // The URL embeds the file's cache key, so a rewritten file yields a new
                        // URL and exactly one reload; when the URL is unchanged, repeated calls do
                        // nothing.
                        if (!Intrinsics.areEqual(currentUrl, viewerUrl.url)) {
                            // loadState is reset to false before loading, so a true value the
                            // client set for the previous page is cleared.
                            loadState.setValue(Boolean.FALSE);
                            long length = file.length();
                            String url = viewerUrl.url;
                            FileLogger.logInfo("viewer_reload url=" + url + " size=" + length);
                            view.loadUrl(url);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
