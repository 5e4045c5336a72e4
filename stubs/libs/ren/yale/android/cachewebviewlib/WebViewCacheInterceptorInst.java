// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst): the web cache's single
// instance; clearing it deletes what web pages stored.
package ren.yale.android.cachewebviewlib;

import android.webkit.WebStorage;

public final class WebViewCacheInterceptorInst {

    private static final WebViewCacheInterceptorInst INSTANCE = new WebViewCacheInterceptorInst();

    private WebViewCacheInterceptorInst() {
    }

    public static WebViewCacheInterceptorInst getInstance() {
        return INSTANCE;
    }

    public void clearCache() {
        WebStorage.getInstance().deleteAllData();
    }
}
