/*
 * Builds the fragment's view as an X5 WebView made in code, with JavaScript on. It asks the
 * subclass for a WebViewConfig and passes it the view, so the objects it exposes can hold that
 * view. Every named object is added before the page's URL is loaded, and the WebView is destroyed
 * along with the fragment's view.
 */
package com.cyvonia.webview.ext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyvonia.webview.core.X5WebViewClient
import com.tencent.smtt.sdk.WebView

/**
 * A fragment that is one X5 WebView: the subclass's config gives the page to load and the
 * JavaScript interfaces to add.
 */
abstract class BaseWebViewFragment : Fragment() {

    private var webView: WebView? = null

    abstract fun getWebViewConfig(webView: WebView): WebViewConfig

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        view.settings.javaScriptEnabled = true
        view.webViewClient = X5WebViewClient(null)
        // Called on each view creation, so each new WebView gets a fresh config from the subclass.
        val config = getWebViewConfig(view)
        config.javascriptInterfaceMap.forEach { (name, bridge) -> view.addJavascriptInterface(bridge, name) }
        view.loadUrl(config.url)
        webView = view
        return view
    }

    override fun onDestroyView() {
        webView?.destroy()
        // Dropping the reference keeps the destroyed view from being destroyed twice or held past
        // its fragment view.
        webView = null
        super.onDestroyView()
    }
}
