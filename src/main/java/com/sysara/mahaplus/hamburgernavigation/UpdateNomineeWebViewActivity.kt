package com.sysara.mahaplus.hamburgernavigation

import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.net.URLEncoder
import kotlin.text.Charsets

/**
 * Loads WEBURL with activityTitle as the toolbar title. If keyPostData is present, the page is
 * fetched by POST instead of GET.
 */
class UpdateNomineeWebViewActivity : AppCompatActivity() {

    var webview: WebView? = null
    private var toolbar: Toolbar? = null
    var url: String? = null
    var postData: String? = null
    var strTitle: String? = null
    var newWebView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Utilities.blockScreenshot(this)

        // Set app language
        val currentLanguage = UserInfoData.getLanguage()
        val resources = resources
        // The locale is applied before setContentView so the layout uses the stored language.
        Utilities.setAppLocale(currentLanguage, resources!!)

        setContentView(R.layout.activity_web_view)
        webview = findViewById(R.id.webview)

        toolbar = findViewById(R.id.toolbar)

        val bundle = intent.extras
        bundle?.let {
            url = it.getString("WEBURL")
            strTitle = it.getString("activityTitle")
            postData = it.getString("keyPostData")
        }

        val actionBarTitle = strTitle

        setSupportActionBar(toolbar) //Setting a toolbar

        supportActionBar!!.title = actionBarTitle
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Configure WebView settings
        webview!!.settings.setSupportMultipleWindows(true)

        // Override WebChromeClient to handle new windows
        webview!!.webChromeClient = object : WebChromeClient() {
            // Pop-up windows open in a child WebView added inside the main one. Returning true
            // tells WebView that the window was created.
            override fun onCreateWindow(
                view: WebView,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                newWebView = WebView(this@UpdateNomineeWebViewActivity)
                // Initialize the new WebView

                newWebView!!.settings.apply {
                    javaScriptEnabled = true
                    setSupportZoom(true)
                    builtInZoomControls = true
                    pluginState = WebSettings.PluginState.ON
                    setSupportMultipleWindows(true)
                }

                // Add the new WebView to the existing WebView
                view.addView(newWebView)

                // Set the new WebView as the new window
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newWebView
                // Must come after transport.webView is set, or the pop-up has no view to load
                // into.
                resultMsg.sendToTarget()

                // Load links opened in the new window inside it
                newWebView!!.webViewClient = object : WebViewClient() {
                    // Keeps links from the pop-up inside the pop-up view.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        view.loadUrl(url!!)
                        return true
                    }
                }
                return true

            }
        }

        webview!!.settings.allowFileAccess = true
        webview!!.settings.javaScriptEnabled = true
        webview!!.settings.allowContentAccess = true
        webview!!.settings.builtInZoomControls = true
        webview!!.settings.javaScriptCanOpenWindowsAutomatically = true
        webview!!.settings.loadWithOverviewMode = true
        webview!!.settings.useWideViewPort = true
        webview!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webview!!.settings.allowUniversalAccessFromFileURLs = false
        webview!!.settings.allowFileAccessFromFileURLs = false

        webview!!.settings.setSupportMultipleWindows(true)
        webview!!.settings.domStorageEnabled = true // Enable DOM storage
        webview!!.settings.pluginState = WebSettings.PluginState.ON

        try {
            if (postData != null) {
                // Post your page URL and post data in webview
                val postData = "data=" + URLEncoder.encode(postData, "UTF-8")
                // If WEBURL is missing here, !! throws and the catch below handles it.
                webview!!.postUrl(url!!, postData.toByteArray(Charsets.UTF_8))
            } else {
                // With no WEBURL, url.toString() yields the text "null".
                webview!!.loadUrl(url.toString())
            }
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webview!!.destroy()

        // restore app language
        val currentLanguage = UserInfoData.getLanguage()
        val resources = resources
        // Reapplies the stored language when this screen closes.
        Utilities.setAppLocale(currentLanguage, resources!!)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Check if the key event was the Back button and if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back moves through the page history first and leaves only when there is none.
            if (webview!!.canGoBack()) {
                webview!!.goBack()
                return true
            }
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow closes the screen at once, skipping the page history.
                finish()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    class webClient : WebViewClient() {
        /**
         * Loads every link in the same view instead of handing it to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }
}
