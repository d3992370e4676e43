/*
 * Hosts a bill-payment web flow inside a WebView. onCreate sets up the view and form-POSTs
 * customer and session identifiers to ServerSettings.billPayUrl, and popups that the page opens
 * are shown in a child WebView held in newWebView. Volley replies arrive in onResponse. For a
 * landing-page reply, it starts a timer that sends keep-alive requests through webServiceCall and
 * renders the returned HTML. Back presses close an open popup before stepping back through
 * history, a page load of about:blank closes the screen, and onDestroy cancels timerTask so
 * keep-alive calls stop once the screen is gone.
 */
package com.sysara.mahaplus.billpay

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.tasks2.WebViewRunnable
import com.android.volley.Response
import com.android.volley.VolleyError
import com.sysara.mahaplus.R
import com.sysara.mahaplus.billpay.services.BillPayInnerJson
import com.sysara.mahaplus.common.services.BaseRequest
import com.sysara.mahaplus.common.services.VolleyRequestQueue
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.ServerSettings
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import java.nio.charset.Charset
import okhttp3.FormBody
import org.json.JSONObject

/**
 * Acts as both the success and error listener for its own Volley requests, which is why
 * webServiceCall passes this for both.
 */
class BillPayWebViewActivity : AppCompatActivity(),Response.ErrorListener, Response.Listener<JSONObject> {
    var url = ServerSettings.billPayUrl
    var webview: WebView? = null
    var timerTask: CountDownTimer? = null
    private var toolbar: Toolbar? = null
    var view: View? = null
    /**
     * Holds the popup WebView created by onCreateWindow, or null when none is open; onKeyDown uses
     * the null check to choose between closing the popup and going back in history.
     */
    var newWebView : WebView? = null

    override fun onResponse(response: JSONObject?) {
        try {
            // A null response throws here, and the catch below only prints the stack trace.
            var respObject = response!!
            // Some replies wrap their fields in a data object; this unwraps it so the status
            // checks below read the same fields either way.
            if (respObject.has("data")) {
                respObject = respObject.getJSONObject("data")
            }
            when {
                // The branch is chosen from the tag held by
                // VolleyRequestQueue.appJSONObjectRequest, not from the response itself. Any tag
                // other than BilldeskLandingPage (case ignored) matches no branch, and the reply
                // is ignored.
                VolleyRequestQueue.appJSONObjectRequest!!.tag.toString().equals(VolleyRequestTag.BilldeskLandingPage, ignoreCase = true) -> {
                    var html = ""
                    // Sends a keep-alive request every two minutes while the payment page is open
                    timerTask=object:CountDownTimer(480000, 120000){
                        override fun onTick(millisUntilFinished: Long) {
                            webServiceCall(this@BillPayWebViewActivity,
                                BillPayInnerJson(
                                    this@BillPayWebViewActivity,
                                    BaseRequest.SubAction.KeepMeAlive,
                                    BaseRequest.Action.KeepMeAlive
                                ).keepAliveBBPS(),
                                getString(R.string.please_wait),
                                VolleyRequestTag.KEEP_ALIVE)
                        }

                        override fun onFinish() {

                        }

                    }
                    // The timer starts before the status is checked, so it runs for an 01 reply as
                    // well as for a 00 one.
                    timerTask!!.start()

                    if (respObject.has("status") && "00" == respObject.getString("status")
                    ) {
                        if (respObject.has("responseParameter")) {
                            val responseParameter = respObject
                                .getJSONObject("responseParameter")
                            html = responseParameter.getString("BilldeskLandingPage")
                            // Tab characters are stripped from the HTML before it is rendered.
                            html = html.replace("\t", "")
                            // View.post queues the WebViewRunnable, built with 1, this activity
                            // and the HTML, onto the UI thread that owns the WebView.
                            webview!!.post(WebViewRunnable(1, this, html))
                        }
                    } else if (respObject.has("status") && "01" == respObject.getString("status")) {
                        // On status 01 the server's msg text is shown in a snackbar anchored to
                        // the layout root.
                        val msg = respObject.getString("msg")
                        Utilities.showSnackMessage(view,this,msg)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Screenshot blocking and the locale are applied before setContentView, so the inflated
        // layout picks up the chosen language.
        Utilities.blockScreenshot(this)
        Utilities.setAppLocale(UserInfoData.getLanguage(), resources)
        setContentView(R.layout.activity_web_view)
        webview = findViewById(R.id.webview)
        toolbar = findViewById(R.id.toolbar)
        view = findViewById(R.id.billWebViewCL)
        setSupportActionBar(toolbar)
        getSupportActionBar()!!.setTitle(getString(R.string.str_bill_pay))
        getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        // Multiple-window support is required for onCreateWindow below to be called when the page
        // opens a new window.
        webview!!.settings.setSupportMultipleWindows(true);
        webview!!.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Loading about:blank is treated as the end of the flow and closes the activity; a
                // null url would throw here.
                if (url!!.contains("about:blank")){
                    finish()
                }
            }
        })
        webview!!.setWebChromeClient(object : WebChromeClient() {
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                newWebView = WebView(this@BillPayWebViewActivity)
                newWebView!!.settings.javaScriptEnabled = true
                newWebView!!.settings.setSupportZoom(true)
                newWebView!!.settings.setBuiltInZoomControls(true)
                newWebView!!.settings.setPluginState(WebSettings.PluginState.ON)
                newWebView!!.settings.setSupportMultipleWindows(true)
                newWebView!!.settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                // The popup is attached as a child of the WebView that requested it, which is why
                // onKeyDown removes it from webview.
                view.addView(newWebView)
                val transport = resultMsg!!.obj as WebView.WebViewTransport
                transport.webView = newWebView
                // Handing the new WebView back through the transport message lets the page's
                // window-open content load into it.
                resultMsg.sendToTarget()
                newWebView!!.webViewClient = object : WebViewClient() {
                    // Every link is loaded inside the popup itself, and returning true keeps it
                    // from leaving to another app.
                    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                        view.loadUrl(url!!)
                        return true
                    }
                }
                return true
            }
        });
        webview!!.getSettings().setAllowFileAccess(true)
        webview!!.getSettings().setJavaScriptEnabled(true)
        webview!!.getSettings().setAllowContentAccess(true);
        webview!!.getSettings().setBuiltInZoomControls(true);
        webview!!.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview!!.getSettings().setLoadWithOverviewMode(true);
        webview!!.getSettings().setUseWideViewPort(true);
        webview!!.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webview!!.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview!!.getSettings().setAllowFileAccessFromFileURLs(false);
        webview!!.getSettings().setSupportMultipleWindows(true);
        webview!!.getSettings().setDomStorageEnabled(true);
        webview!!.getSettings().setPluginState(WebSettings.PluginState.ON);
        try {
            val formBody = FormBody.Builder()
                .add("bankid", "BOM01")
                .add("CustID", UserInfoData.getInstance()!!.getValue("THMD").toString())
                .add("SessionID", Constants.sessionID.toString())
                .add("channelid", "MOBB")
                .build()

            Utilities.showLogE("BOM", UserInfoData.getInstance()!!.getValue("THMD").toString())

            val builder = okhttp3.Request.Builder()
            val request = builder.url(url).post(formBody).build()

            // Opens the payment page by posting the customer and session details
            val body = "bankid=BOM01" + "&CustID="+UserInfoData.getInstance()!!.getValue("THMD") + "&SessionID="+Constants.sessionID +"&channelid=MOBB"
            // postUrl sends the bytes as a form-encoded POST body, so the page opens already bound
            // to this customer and session.
            webview?.postUrl(url, body.toByteArray(Charset.defaultCharset()))
        } catch (ex: Exception) {
            Utilities.showStackTrace(ex)
        }
    }

    /**
     * A client that keeps every navigation inside the WebView by loading the URL itself.
     */
    class webClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops further onTick keep-alive requests after the activity is
        // gone.
        timerTask?.cancel()
        webview!!.destroy()
        // The language setting is applied again to the shared resources as the screen closes.
        Utilities.setAppLocale(UserInfoData.getLanguage(),resources)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A popup is closed only when the main WebView has history. If webview.canGoBack() is
        // false, Back goes to super even when a popup is open, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webview!!.canGoBack()) {
            if (newWebView != null) {
                webview!!.removeView(newWebView);
                newWebView = null
            } else {
                webview!!.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow ends the flow the same way as leaving the page.
        if (id == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        const val ZERO = 0
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onUserInteraction() {
        // Every touch or key press restarts the session timeout, so a user active on the payment
        // page is not logged out.
        SessionTimeOutService.resetTimer()
    }

    fun webServiceCall(
        context: Context?,
        requestObject: JSONObject?,
        progressMessage: String?,
        tag: String?
    ) {
        // Method 1 is Volley's POST. The response goes to onResponse and a failure to
        // onErrorResponse; a null context throws here.
        VolleyRequestQueue.getInstance(context!!)!!.sendJObjRequest(tag, 1, requestObject, this, this,
            this,view,progressMessage)
    }
}
