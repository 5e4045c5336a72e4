/*
 * Supplies BaseWebViewFragment with a WebViewConfig that holds a fixed start url and a JsBridge on
 * the same web view, registered in javascriptInterfaceMap under the name appKcwc.
 */
package com.cyvonia.news.ui.newjiuqi.page_main.fragment

import com.cyvonia.webview.core.JsBridge
import com.cyvonia.webview.ext.BaseWebViewFragment
import com.cyvonia.webview.ext.WebViewConfig
import com.tencent.smtt.sdk.WebView

class DisplayFragment : BaseWebViewFragment() {
    companion object {
        private val TAG: String = DisplayFragment::class.java.simpleName
    }

    override fun getWebViewConfig(webView: WebView): WebViewConfig {
        return WebViewConfig()
            .apply {
                url = "https://www.baidu.com/"
                javascriptInterfaceMap["appKcwc"] = JsBridge(webView)
            }
    }
}
