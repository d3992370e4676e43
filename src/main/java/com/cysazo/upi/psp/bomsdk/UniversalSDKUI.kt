/*
 * Starts the SDK's UI activity in one of several modes and registers a push token with the core
 * SDK. Each launch path stores the caller's listener in the companion object, sets the shared
 * session time, and starts LaunchUiSDKActivity with the parameters plus an optional deep link,
 * notification or scan-QR extra. It then calls onSDKInit on the listener and marks the SDK as
 * launched. Token registration goes through the activity's static sdkManager, and the core SDK is
 * initialised first when nothing has been launched yet.
 */
package com.cysazo.upi.psp.bomsdk

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.cysazo.api.model.registration.request.SetFCMTokenReq
import com.cysazo.helpers.logDebug
import com.cysazo.manager.listener.CompletionHandler
import com.cysazo.manager.listener.onSDKInitialiseListner
import com.cysazo.manager.manager.SDKParameters
import com.cysazo.manager.manager.UniversalSDKFactory
import com.cysazo.manager.manager.UpiSDKManager
import com.cysazo.network.response.UniversalSDKResponse
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.cache.AppCache
import com.cysazo.upi.psp.firebase.NotificationHandler
import com.cysazo.upi.psp.model.NotificationModel
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.PrefsStore
import com.cysazo.upi.psp.utils.getSeqNumber
import com.cysazo.upi.psp.utils.sendNotificationBroadcast
import com.cysazo.utils.constants.UniversalSdkError
import org.json.JSONException
import org.json.JSONObject

class UniversalSDKUI(val context: Context, val sdkData: UISDKParameters) {
    /**
     * This state is shared by all instances. Every launch call replaces the handler, so only the
     * listener from the most recent call is kept.
     */
    companion object {
        var uiCompletionHandler: UICompletionHandler? = null
        /**
         * Every launch path sets this to true, and nothing in this class resets it. It decides
         * whether a notification is broadcast or starts the activity, and whether a token is sent
         * directly or only after initialisation.
         */
        var isSdkLaunched = false
    }

    fun launch(listener: UICompletionHandler) {
        Companion.uiCompletionHandler = listener
        // The value is scaled by 1000, so a sessionTime of 300 becomes 300000.
        UISDKConstants.SESSION_TIME = sdkData.sessionTime * 1000
        val intent = Intent(context, LaunchUiSDKActivity::class.java)
        intent.putExtra("extra_sdk_data", sdkData)
        context.startActivity(intent)
        // This fires as soon as startActivity returns, which can be before the activity has been
        // created.
        uiCompletionHandler?.onSDKInit()
        isSdkLaunched = true
    }


    /**
     * Reads the list held statically by the activity, so the result depends on what that activity
     * has already loaded.
     */
    fun getAllUpiIds(): ArrayList<String>{
        return LaunchUiSDKActivity.vpaList
    }

    /**
     * Same flow as launch, with the URL added as a deep-link extra for the activity.
     */
    fun launchURL(url: String, listener: UICompletionHandler) {
        Companion.uiCompletionHandler = listener
        UISDKConstants.SESSION_TIME = sdkData.sessionTime * 1000
        val intent = Intent(context, LaunchUiSDKActivity::class.java)
        intent.putExtra("extra_sdk_data", sdkData)
        intent.putExtra("extra_deep_link", url)
        context.startActivity(intent)
        uiCompletionHandler?.onSDKInit()
        isSdkLaunched = true
    }

    /**
     * The JSON is parsed after the listener and session time are already set. Invalid input throws
     * before any intent is started.
     */
    @Throws(JSONException::class)
    fun launchWithNotification(dataJson: String, listener: UICompletionHandler) {
        Companion.uiCompletionHandler = listener
        UISDKConstants.SESSION_TIME = sdkData.sessionTime * 1000
        val notificationModel: NotificationModel = NotificationHandler.manageNotificationData(JSONObject(dataJson))
        // A notification is accepted only when its title is non-empty and its txnType is listed in
        // NOTIFICATION_ALLOWED. Missing keys come back as empty strings, so a payload without a
        // title goes to onError.
        if (notificationModel.title.length > 0 && Constants.NOTIFICATION_ALLOWED.contains(notificationModel.txnType.toString())) {
            // When the activity is already running, the notification is broadcast to it instead of
            // starting a second instance.
            if (isSdkLaunched) {
                sendNotificationBroadcast(context, notificationModel)
            } else {
                val intent = Intent(context, LaunchUiSDKActivity::class.java)
                intent.putExtra("extra_sdk_data", sdkData)
                intent.putExtra("extra_lib_notification_data", notificationModel)
                context.startActivity(intent)
                uiCompletionHandler?.onSDKInit()
                isSdkLaunched = true
            }
        } else {
            uiCompletionHandler?.onError("Notification type is not supported!!")
        }
    }

     /**
      * Same flow as launch, with a flag telling the activity to open the QR scanner.
      */
     fun scanQR(listener: UICompletionHandler) {
        Companion.uiCompletionHandler = listener
        UISDKConstants.SESSION_TIME = sdkData.sessionTime * 1000
        val intent = Intent(context, LaunchUiSDKActivity::class.java)
        intent.putExtra("extra_sdk_data", sdkData)
        intent.putExtra("extra_is_scan_qr", true)
        context.startActivity(intent)
        uiCompletionHandler?.onSDKInit()
        isSdkLaunched = true
    }

    /**
     * Sends the token with a fresh sequence number. Because of the safe call, nothing is sent and
     * fcmTokenHandler is not called while sdkManager is null.
     */
    private fun callSetFcmToken(fcmToken: String, fcmTokenHandler: FcmTokenHandler) {
        val setFCMTokenReq = SetFCMTokenReq()
        setFCMTokenReq.fcmToken = fcmToken
        setFCMTokenReq.seqNo = getSeqNumber().toString()
        LaunchUiSDKActivity.sdkManager?.setFCMToken(setFCMTokenReq, object : CompletionHandler {

            override fun onFinish(universalSDKResponse: UniversalSDKResponse) {
                logDebug("FCM Token response: $universalSDKResponse")
                // A response of "0" counts as success, and only then is the token cached in
                // AppCache.
                if ("0" == universalSDKResponse.response) {
                    AppCache.fcmToken = fcmToken
                    fcmTokenHandler.onTokenSet(true, "FCM token set successfully")
                } else {
                    fcmTokenHandler.onTokenSet(false, universalSDKResponse.message.toString())
                }
            }
        })
    }


    /**
     * Builds core SDK parameters from sdkData and the device's Android id, then initialises the
     * SDK. On success the token is sent; on failure the response code is reported through
     * fcmTokenHandler.
     */
    private fun initSDK(fcmToken: String, fcmTokenHandler: FcmTokenHandler) {
        val parameters = SDKParameters().apply {
            mobileNumber = sdkData.mobile
            simId = sdkData.simID
            deviceId = PrefsStore(context).getAndroidId()
            appId = sdkData.appId
            enableDeviceBindingOnWifi = true
        }
        Gson().toJson(parameters)
        UniversalSDKFactory.initCL(parameters, object : onSDKInitialiseListner {
            override fun onSDKInit(upiSDKManager: UpiSDKManager?, universalSDKResponse: UniversalSDKResponse) {
                // The manager must be stored before callSetFcmToken, because that method reads
                // LaunchUiSDKActivity.sdkManager.
                if (universalSDKResponse.response == UniversalSdkError.SUCCESS) {
                    LaunchUiSDKActivity.sdkManager = upiSDKManager
                    callSetFcmToken(fcmToken, fcmTokenHandler)
                } else {
                    fcmTokenHandler.onTokenSet(false, universalSDKResponse.response.toString())
                }
            }
        }, context)
    }


     /**
      * Once the SDK has been launched, the token goes straight to the existing manager. Otherwise
      * initSDK creates the manager first.
      */
     fun setFCMToken(token: String, forceSetToken: Boolean, fcmTokenHandler: FcmTokenHandler){
        val fcmToken = ""
        if (!forceSetToken &&  fcmToken.isNotEmpty() && fcmToken == token) {
            fcmTokenHandler.onTokenSet(true, "Token is already set.")
        } else {
            if (isSdkLaunched)
                callSetFcmToken(token, fcmTokenHandler)
            else
                initSDK(token, fcmTokenHandler)
        }
    }

    /**
     * Compares elapsed milliseconds against maxTime with a strict greater-than. With a last
     * interaction at 10000, a current time of 70000 and a maxTime of 60000, the elapsed 60000 is
     * not greater, so the result is false.
     */
    fun checkApiSessionTimeout(maxTime: Long) : Boolean {
        if (System.currentTimeMillis() - UISDKConstants.LAST_INTERACTION_TIME > maxTime) {
            return true
        }
        return false
    }
 }
