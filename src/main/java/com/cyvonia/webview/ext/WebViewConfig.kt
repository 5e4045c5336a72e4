package com.cyvonia.webview.ext

/** What a BaseWebViewFragment loads: the page and the objects its JavaScript can reach, by name. */
class WebViewConfig {
    var url: String = ""
    val javascriptInterfaceMap: MutableMap<String, Any> = mutableMapOf()
}
