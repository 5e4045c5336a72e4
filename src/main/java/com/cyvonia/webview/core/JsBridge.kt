package com.cyvonia.webview.core

import com.tencent.smtt.sdk.WebView

/** The object that a page's JavaScript reaches through the name it is added under; it belongs to one WebView. */
class JsBridge(val webView: WebView)
