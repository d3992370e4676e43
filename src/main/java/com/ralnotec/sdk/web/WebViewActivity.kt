package com.ralnotec.sdk.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.ralnotec.sdk.NucleiApplication
import com.ralnotec.sdk.R
import com.ralnotec.sdk.base.BaseActivity
import com.ralnotec.sdk.network.RequestHeader
import com.ralnotec.sdk.provider.SDKManager
import com.ralnotec.sdk.web.model.WebViewOrderDetailsOpenEvent

/**
 * A page in a plain web view, titled, with the SDK's request headers when it is of the SDK's web
 * side.
 */
class WebViewActivity : BaseActivity() {

    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nu_controller_webview_layout)
        findViewById<Toolbar>(R.id.toolbar)?.let { initializeToolbar(intent.getStringExtra(EXTRA_TITLE) ?: "", R.id.toolbar) }
        val progress = findViewById<ProgressBar>(R.id.nuWebViewProgress)
        webView = findViewById(R.id.nuWebView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progress.visibility = View.GONE
            }
        }
        // The SDK's request headers, its user's token among them, go only to the SDK's own web
        // side; a page of another host is loaded without them.
        intent.getStringExtra(EXTRA_URL)?.let {
            val host = Uri.parse(it).host
            if (host != null && (host == Uri.parse(NucleiApplication.getInstance().getWebSDKBaseUrl() ?: "").host
                        || host == Uri.parse(SDKManager.getInstance().getSDKConfigData()?.baseWebUrl ?: "").host)) {
                webView.loadUrl(it, RequestHeader.getHeaders())
            } else webView.loadUrl(it)
        }
    }

    /** A failed call for the page: logged, told to the user, and the page closed. */
    fun handleError(error: Throwable) {
        logException(error)
        showToast(R.string.nu_something_went_wrong)
        finish()
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        fun start(context: Context, url: String?, title: String?) {
            context.startActivity(Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** Opens an order's details page of the SDK's web side. */
        fun startActivityWithEvent(event: WebViewOrderDetailsOpenEvent) {
            val url = SDKManager.getInstance().getWebUriWithRedirectUrlForCategoryAndOrderId(
                "torverio://torverio/orderdetails", event.categoryId, event.orderId)
            start(NucleiApplication.getInstanceContext(), url, null)
        }
    }
}
