/*
 * Connects three callbacks to the object stored at construction. A location-permission result
 * answers the web page's pending geolocation request, a web view error shows the activity's error
 * view, and a messaging success starts a token sync when auto-init is on.
 */
package app.adapters

import androidx.activity.result.ActivityResultCallback

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.ralnotec.websdk.WebSDKActivity
import com.ralnotec.websdk.WebViewErrorCallback
import com.calrolin.synapse.util.SynapseWebChromeClient

import app.handlers2.TokenResult

// One captured target shared by several callback interfaces; each callback casts it to the type it expects.
class WebCallbackAdapter(private val target: Any?) :
    OnSuccessListener<Any>,
    WebViewErrorCallback,
    ActivityResultCallback<Boolean> {

    override fun onActivityResult(obj: Boolean) {
        val client       = target as SynapseWebChromeClient
        val isGranted    = obj
        val geolocationCallback = client.webViewHelper.geolocationCallback
        if (isGranted) {
            // When permission is granted but location services are off, the settings dialog is
            // shown and the pending request is not answered here.
            if (client.isLocationEnabled()) {
                geolocationCallback?.invoke(client.geolocationOrigin, true, false)
            } else {
                client.showLocationSettingsDialog()
            }
        } else {
            geolocationCallback?.invoke(client.geolocationOrigin, false, false)
        }
        // Clearing the callback after each outcome means a request is answered at most once, and a
        // later result finds null so the ?. calls do nothing.
        client.webViewHelper.geolocationCallback = null
    }

    override fun onError(message: String, errorUrl: String) {
        (target as WebSDKActivity).showErrorView()
    }

    override fun onSuccess(obj: Any?) {
        val messaging = target as FirebaseMessaging
        val result    = obj as TokenResult
        // The sync runs only when messaging auto-init is enabled; otherwise the success result is
        // ignored.
        if (messaging.isAutoInitEnabled) {
            result.startSyncIfNecessary()
        }
    }
}
