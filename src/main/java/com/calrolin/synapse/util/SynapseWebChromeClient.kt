/*
 * Chrome client for the merchant WebView that handles pop-up windows, geolocation prompts and file
 * uploads. Navigations from pop-up windows are checked with UrlValidityUtil and routed into the
 * main view through SynapseWebViewHelper. Permission and file requests go through result launchers
 * registered at construction, and the pending WebView callbacks are parked on the helper for the
 * later result. The launchers exist only when the context is a MerchantWebViewActivity, and since
 * AndroidX requires registration before the activity reaches STARTED, the client must be built
 * early in activity setup.
 */
package com.calrolin.synapse.util

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.adapters.WebCallbackAdapter
import app.callbacks5.DialogActionClickListener
import listeners.ActivityCreationExtras
import app.web.listeners.FileChooserResultCallback
import com.calrolin.synapse.R
import com.calrolin.synapse.activity.MerchantWebViewActivity
import java.net.URL

class SynapseWebChromeClient(
    var context: Context?, var webViewHelper: SynapseWebViewHelper,
    var baseUrl: URL,
    val infoPopupCallback: MerchantWebViewActivity.InfoPopupCallback
) : WebChromeClient() {

    /**
     * Origin of the geolocation request waiting on a runtime permission answer; set just before
     * the permission launcher fires.
     */
    var geolocationOrigin: String? = ""
    var isGPSEnabled = false


    /**
     * Null when the context is not a MerchantWebViewActivity, in which case the launch calls below
     * do nothing.
     */
    private val fileChooserLauncher: ActivityResultLauncher<String>? =
        (context as? MerchantWebViewActivity)?.registerForActivityResult(
            ActivityResultContracts.GetContent(),
            FileChooserResultCallback(this)
        )

    private val permissionLauncher: ActivityResultLauncher<String>? =
        (context as? MerchantWebViewActivity)?.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            WebCallbackAdapter(this)

        )

    /**
     * True when either the GPS or the network provider is on, so network-only location counts as
     * enabled.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            android.location.LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * The dialog is shown only when location is off; otherwise the builder is discarded and
     * nothing appears.
     */
    fun showLocationSettingsDialog() {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle("Location Settings")

        if (!isLocationEnabled()) {
            alertDialog.setMessage("Location is not enabled at the app level. Do you want to go to settings menu?")
            alertDialog.setPositiveButton("Settings",DialogActionClickListener(this, 1))
            alertDialog.setNegativeButton("Cancel",ActivityCreationExtras())
            alertDialog.create().show()
        }
    }

    /**
     * Supplies a fresh WebView for requests that open a new window; that WebView never shows its
     * own pages but forwards each navigation to the main view.
     */
    override fun onCreateWindow(
        view: WebView?, isDialog: Boolean,
        isUserGesture: Boolean, resultMsg: Message?
    ): Boolean {
        val newWebView = view?.context?.let { WebView(it) }
        val webSettings = newWebView?.settings
        webSettings?.javaScriptEnabled = true
        newWebView?.webViewClient = object : WebViewClient() {

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {

                try {
                    if (context != null &&
                        UrlValidityUtil.isUrlAuthorized(request?.url, context!!)
                    ) {
                        webViewHelper.loadUrl(request?.url.toString())
                    } else context?.let {

                        infoPopupCallback.showInformationPopup(it.getString(R.string.redirection_not_supported_message))
                    }

                } catch (e: Exception) {
                    Logger.logException(
                        "Exception in loading URL because of ",
                        e.message
                    )
                }
                // Returning true keeps the pop-up WebView from loading the URL itself, whether the
                // URL was forwarded, rejected or failed.
                return true
            }
        }
        // Handing the new WebView back through the transport and sending the message completes
        // window creation.
        val resultMsgTransport = resultMsg!!.obj as WebView.WebViewTransport
        resultMsgTransport.webView = newWebView
        resultMsg.sendToTarget()
        return true
    }

    /**
     * No permission (or no context) requests it and parks the callback; permission with location
     * on grants at once; permission with location off shows the settings dialog without answering
     * here.
     */
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        try {
            if (context == null ||
                ContextCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                webViewHelper.geolocationCallback = callback
                geolocationOrigin = origin
                permissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            } else if (isLocationEnabled()) {
                // The final false means the grant is not retained for later requests.
                callback?.invoke(origin, true, false)
            } else {
                showLocationSettingsDialog()
            }
        } catch (e: Exception) {
            // Any failure denies the origin so the page is not left waiting.
            callback?.invoke(origin, false, false)
        }
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        return try {
            fileChooserLauncher?.launch("*/*")
            // The callback is parked for the file result; returning true commits the WebView to
            // receiving a value on it later.
            webViewHelper.filePathCallback = filePathCallback
            true
        } catch (e: Exception) {
            // Passing null cancels the request so the page can open another chooser later.
            filePathCallback?.onReceiveValue(null)
            false
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

    }
}
