/*
 * Shows a web page in a WebView. onCreate reads a URL, a toolbar title and an optional payload
 * from the launching intent, configures the toolbar and WebView, and then either POSTs the payload
 * or does a plain load of the URL. Popups opened by page script get a second WebView, which is
 * added inside the main one, and geolocation requests are put to the user in a dialog. The back
 * key walks the page history before leaving, and the toolbar up arrow closes the screen.
 */
package com.sysara.mahaplus.hamburgernavigation

import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import download.FileDownloadHandler
import java.net.URLEncoder

class WebViewActivity : AppCompatActivity() {
    var webview: WebView? = null
    private var toolbar: Toolbar? = null
    var url: String? = null
    var postData: String? = null
    var strTitle: String? = null
    /**
     * Holds the most recent popup WebView made in onCreateWindow; each new popup replaces the
     * reference.
     */
    var newWebView: WebView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utilities.blockScreenshot(this);
        // The stored language is applied to the resources before setContentView, so the layout is
        // inflated afterwards.
        val locale = UserInfoData.getLanguage()
        Utilities.setAppLocale(locale, resources)
        setContentView(R.layout.activity_web_view)
        webview = findViewById<View>(R.id.webview) as WebView
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        // Keys read are WEBURL, activityTitle and keyPostData; without extras all three stay null.
        val extras = intent.extras
        if (extras != null) {
            url = extras.getString("WEBURL")
            strTitle = extras.getString("activityTitle")
            postData = extras.getString("keyPostData")
        }
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle(strTitle)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // With multiple windows supported, the WebView asks the chrome client's onCreateWindow for
        // pages that open a new window, instead of loading them in place.
        webview!!.settings.setSupportMultipleWindows(true)

        webview!!.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Any finished load whose URL contains about:blank closes the activity.
                if (url?.contains("about:blank")!!) {
                    finish()
                }
            }
        })
        webview!!.setDownloadListener(FileDownloadHandler(this))

        webview!!.webChromeClient = object : WebChromeClient() {
            // A new WebView is handed back through the message's WebViewTransport; sendToTarget
            // must come after transport.webView is set, and returning true tells the WebView a
            // window was supplied.
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                newWebView = WebView(this@WebViewActivity)
                newWebView!!.settings.javaScriptEnabled = true
                newWebView!!.settings.setSupportZoom(true)
                newWebView!!.settings.builtInZoomControls = true
                newWebView!!.settings.pluginState = WebSettings.PluginState.ON
                newWebView!!.settings.setSupportMultipleWindows(true)

                // Add the WebView to the current view hierarchy
                view.addView(newWebView)

                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()

                // Links followed inside the popup are loaded in the popup itself, and returning
                // true stops the default handling.
                newWebView!!.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        view.loadUrl(url!!)
                        return true
                    }
                }

                return true
            }
            // The callback is invoked with retain set to false, so the answer is not remembered
            // and the page is asked about again on a later request.
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                // Ask the user before granting geolocation permissions to the web page
                AlertDialog.Builder(this@WebViewActivity)
                    .setMessage("$origin wants to use your location")
                    .setPositiveButton(android.R.string.ok) { _, _ -> callback?.invoke(origin, true, false) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.invoke(origin, false, false) }
                    .show()
            }
            }
        webview!!.settings.setSupportMultipleWindows(true)
        webview!!.settings.javaScriptEnabled = true
        webview!!.settings.setGeolocationEnabled(true)
        webview!!.settings.allowFileAccess = true
            webview!!.settings.javaScriptEnabled = true
            webview!!.settings.allowContentAccess = true
            webview!!.settings.builtInZoomControls = true
            // This lets script call window.open without a user gesture; such calls arrive at
            // onCreateWindow above.
            webview!!.settings.javaScriptCanOpenWindowsAutomatically = true
            webview!!.settings.loadWithOverviewMode = true
            webview!!.settings.useWideViewPort = true
            webview!!.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webview!!.settings.allowUniversalAccessFromFileURLs = false
            webview!!.settings.allowFileAccessFromFileURLs = false
        webview!!.settings.setSupportMultipleWindows(true)
        webview!!.settings.domStorageEnabled = true // Enable HTML5 support

        webview!!.settings.pluginState = WebSettings.PluginState.ON
            try {
                if (postData != null) {
                    // The body is a single form field named data with a UTF-8 URL-encoded value;
                    // for example, the payload a b&c is sent as data=a+b%26c.
                    val postData = "data=" + URLEncoder.encode(postData, "UTF-8")
                    webview!!.postUrl(url!!, postData.toByteArray())
                } else {
                    webview!!.loadUrl(url.toString())
                }
            } catch (e: Exception) {
                // Exceptions from encoding or loading are only passed to showStackTrace, and the
                // activity stays open.
                Utilities.showStackTrace(e)
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Destroys the main WebView when the activity is destroyed, then applies the stored
        // language to the resources again.
        webview!!.destroy()
        val locale = UserInfoData.getLanguage()
        Utilities.setAppLocale(locale, resources)
    }


    /**
     * Loads every requested URL in the same view and consumes the navigation by returning true.
     */
    class webClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url);
            return true;

        }
    }

    public override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView history; only when there is none does the
            // default handling run.
            if (webview!!.canGoBack()) {
                webview!!.goBack()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The home id is the toolbar's up arrow enabled in onCreate, and it closes the activity.
        if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }


    companion object {
        const val ZERO = 0
    }
}
