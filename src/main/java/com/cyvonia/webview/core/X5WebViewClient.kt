/*
 * Passes Tencent X5 WebView callbacks on to an optional X5Listener and logs each event. Page start
 * and finish are always forwarded, load errors reach the listener only for the main frame, and the
 * listener decides whether an SSL error is passed over. URL loading is always taken over: payment
 * and phone links open an external activity, and any other URL is loaded into the same view.
 */
package com.cyvonia.webview.core

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class X5WebViewClient(private val mListener: X5Listener?) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        mListener?.onPageFinished(view, url)
        Log.v(TAG, "onPageFinished url=$url")
    }

    override fun onPageStarted(view: WebView?, url: String, bitmap: Bitmap?) {
        super.onPageStarted(view, url, bitmap)
        mListener?.onPageStarted(view, url, bitmap)
        Log.v(TAG, "onPageStarted url=$url")
    }

    override fun onReceivedError(view: WebView?, webResourceRequest: WebResourceRequest, webResourceError: WebResourceError) {
        super.onReceivedError(view, webResourceRequest, webResourceError)
        // Subresource failures, such as images or scripts, are only logged, so the listener hears
        // only about errors of the top-level document.
        if (webResourceRequest.isForMainFrame) {
            mListener?.onReceivedError(view, webResourceRequest, webResourceError)
        }
        Log.v(TAG, "onReceivedError url=${webResourceRequest.url} errorCode=${webResourceError.errorCode} description=${webResourceError.description}")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // A null listener and a false answer both fall through to the superclass; proceed is
        // called only on an explicit true.
        if (mListener?.onReceivedSslError(view, handler, error) == true) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
        Log.v(TAG, "onReceivedSslError url=${error?.url}")

    }

    override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
        // Payment and phone links are handed to an external app
        if (url != null && (url.contains("weixin://wap/pay?") || url.contains("tel:"))) {
            // The test is a substring match, not a prefix match, so a URL holding "tel:" anywhere
            // is also sent out.
            try {
                webview?.context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                Log.w(TAG, "No app can handle url=$url", e)
            }
            // True is returned even when no app was found, so the view never loads these links
            // itself.
            return true
        }
        // Other URLs are loaded explicitly into this view, and returning true stops the engine
        // from also handling the navigation.
        webview?.loadUrl(url)
        Log.v(TAG, "shouldOverrideUrlLoading url=$url")
        return true
    }

    companion object {
        private val TAG = X5WebViewClient::class.java.simpleName
    }
}
