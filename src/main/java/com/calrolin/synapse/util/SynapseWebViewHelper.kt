/*
 * Wraps a DWebView for a merchant screen: it applies fixed settings, installs the JavaScript
 * bridge object plus web and chrome clients, and forwards back navigation and lifecycle calls.
 * setupWebViewSetting and setupClientSupport need the view still held, so they must run before
 * onDestroy, which drops the reference and leaves the null-safe methods doing nothing.
 */
package com.calrolin.synapse.util

import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebSettings
import com.calrolin.synapse.SynapseWebAppInterface
import com.calrolin.synapse.activity.MerchantWebViewActivity
import java.net.URL
import wendu.dsbridge.DWebView

class SynapseWebViewHelper(private var webView: DWebView?, var activityMerchant: MerchantWebViewActivity?, var baseUrl: URL) {

    private val className = SynapseWebViewHelper::class.java.name
    /**
     * Captured once at construction and stays null if no view was passed.
     */
    private var webSettings: WebSettings? = webView?.settings
    /**
     * Held here for other code to set and complete; nothing in this class reads or invokes either
     * callback.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var geolocationCallback: GeolocationPermissions.Callback? = null

    fun goBack(): Boolean {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
            return true
        }
        return false
    }

    fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) {
            Logger.logException(className, "URL to load is null")
            return
        }
        webView?.loadUrl(url)
    }

    fun onDestroy() {
        webView?.let {
            it.removeJavascriptObject("synapse")
            it.destroy()
            // Clearing the reference turns every later null-safe call into a no-op and makes a
            // second onDestroy do nothing.
            webView = null
        }
    }

    fun onPause() {
        webView?.onPause()
    }

    fun onResume() {
        webView?.onResume()
    }

    fun setupClientSupport(synapseWebAppInterface: SynapseWebAppInterface, webViewHelper: SynapseWebViewHelper, infoPopupCallback: MerchantWebViewActivity.InfoPopupCallback) {
        // The !! throws if this runs after onDestroy; both clients below receive the same helper
        // and popup callback.
        webView!!.addJavascriptObject(synapseWebAppInterface, synapseWebAppInterface.DS_BRIDGE_NAMESPACE)
        webView?.let {
            val webviewClient = SynapseWebViewClient(it.context, webViewHelper, infoPopupCallback)
            it.webViewClient = webviewClient
        }
        webView?.let {
            val chromeClient = SynapseWebChromeClient(it.context, webViewHelper, baseUrl, infoPopupCallback)
            it.webChromeClient = chromeClient
        }
    }

    fun setupWebViewSetting() {
        webSettings?.javaScriptEnabled = true
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isVerticalScrollBarEnabled = false
        webSettings?.displayZoomControls = false
        webSettings?.builtInZoomControls = false
        webSettings?.setSupportZoom(false)
        // Fixes text at 100 percent so the system font scale does not resize page text.
        webSettings?.textZoom = 100
        // CookieManager and the debugging flag below are process-wide, so they affect every
        // WebView in the app, not only this one.
        CookieManager.getInstance().setAcceptCookie(true)
        webSettings?.databaseEnabled = true
        webSettings?.domStorageEnabled = true
        // Consume long clicks so no selection or context menu appears
        webView?.setOnLongClickListener { true }
        webView?.isLongClickable = false
        webView?.overScrollMode = View.OVER_SCROLL_NEVER
        DWebView.setWebContentsDebuggingEnabled(false)
    }
}
