/*
 * Implements every X5Listener callback as a no-op, so a host can subclass it and override only the
 * events it cares about.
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

open class X5ListenerAdapter : X5Listener {
    override fun onPageFinished(view: WebView?, url: String?) {
    }

    override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onProgressChanged(webView: WebView?, newProgress: Int?) {
    }

    override fun onReceivedError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest,
        webResourceError: WebResourceError
    ) {
    }

    override fun onReceivedIcon(webView: WebView?, icon: Bitmap?) {
    }

    override fun onReceivedSslError(
        webView: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    ): Boolean? {
        // Returns false rather than null, so callers reading the Boolean? get a definite value.
        return false
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
    }

    override fun onShowCustomView(
        view: View?,
        customViewCallback: IX5WebChromeClient.CustomViewCallback?
    ) {
    }

    override fun onHideCustomView() {
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // X5WebChromeClient returns this false as is, skipping its super call, whenever a listener
        // is set. A subclass that leaves this method alone therefore also replaces the default
        // chooser handling.
        return false
    }
}
