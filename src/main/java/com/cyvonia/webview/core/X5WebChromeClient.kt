/*
 * Extends the X5 WebChromeClient to pass chrome events on to an optional X5Listener and log each
 * one under the class name. Most overrides call super first and then the listener, so default
 * handling still runs. The file chooser is the exception: the listener's answer replaces super
 * entirely, and super runs only when no listener was given.
 */
package com.cyvonia.webview.core

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * mListener may be null; every forward uses ?., so without a listener events are only logged.
 */
class X5WebChromeClient(private val mListener: X5Listener?): WebChromeClient() {
    companion object {
        private val TAG: String = X5WebChromeClient::class.java.simpleName
    }

    override fun onHideCustomView() {
        super.onHideCustomView()

        mListener?.onHideCustomView()
        Log.d(TAG, "onHideCustomView")
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        mListener?.onProgressChanged(view, newProgress)
        Log.d(TAG, "onProgressChanged i=" + newProgress)
    }

    override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(view, icon)

        mListener?.onReceivedIcon(view, icon)
        Log.d(TAG, "onReceivedIcon")

    }

    /**
     * A null title is logged as the text "null", since string concatenation accepts it.
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)

        mListener?.onReceivedTitle(view, title)
        Log.d(TAG, "onReceivedTitle title=" + title)
    }

    override fun onShowCustomView(
        view: View?,
        customViewCallback: IX5WebChromeClient.CustomViewCallback?
    ) {
        super.onShowCustomView(view, customViewCallback)

        mListener?.onShowCustomView(view, customViewCallback)
        Log.d(TAG, "onShowCustomView")

    }

    /**
     * The listener returns a non-null Boolean, so the elvis falls back to super only when
     * mListener is null. For example, with an X5ListenerAdapter the result is false and super is
     * never called.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        Log.d(TAG, "onShowFileChooser")
        return mListener?.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            ?: super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }
}
