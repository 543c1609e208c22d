// Stand-in for androidx.webkit.WebViewAssetLoader (under the name A.WebViewAssetLoader): the ordered path
// matchers that route app-assets URLs to their handlers.
package A;

import java.util.List;

public class WebViewAssetLoader {
    public final List mMatchers;

    public WebViewAssetLoader(List matchers) {
        mMatchers = matchers;
    }
}
