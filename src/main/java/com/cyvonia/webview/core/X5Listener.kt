/*
 * Declares the callbacks a host can receive for page, progress, error, icon, title, custom-view
 * and file-chooser events from an X5 web view, with nullable arguments throughout.
 * X5WebChromeClient forwards its chrome events here, and X5ListenerAdapter gives empty defaults so
 * a host overrides only what it needs.
 */
package com.cyvonia.webview.core

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

interface X5Listener {
    fun onPageFinished(view: WebView?, url: String?)

    fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?)

    /**
     * Nullable here, though X5WebChromeClient always passes its non-null Int.
     */
    fun onProgressChanged(webView: WebView?, newProgress: Int?)

    fun onReceivedError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest,
        webResourceError: WebResourceError
    )

    fun onReceivedIcon(webView: WebView?, icon: Bitmap?)

    fun onReceivedSslError(
        webView: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    ): Boolean?

    fun onReceivedTitle(view: WebView?, title: String?)

    fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?)

    fun onHideCustomView()

    /**
     * When a listener is set, X5WebChromeClient returns this value as its own result instead of
     * calling the default chooser.
     */
    fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean
}
