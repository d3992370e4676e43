/*
 * Sets itself up as the process-wide application object and wires a payments SDK to it, then
 * answers that SDK's auth, session, analytics and payment callbacks. onCreate loads
 * ServerSettings, registers a SIM-state receiver and a lifecycle handler, then builds the SDK and
 * registers this object as each of its callbacks. The companion's lateinit fields hold the state
 * the callbacks share, so nucleiToken and nucleiListener must be assigned before the callbacks
 * that read them fire. startUserSession restarts a three-minute timer that reports a timeout to
 * sessionTimeOutListener.
 */
package com.sysara.mahaplus.utils

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.widget.Toast
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.interfaces.NucleiPaymentListener
import com.sysara.mahaplus.registration.interfaces.SessionTimeOutListener
import com.sysara.mahaplus.utils.SimChange.SimChangedReceiver
import com.ralnotec.provider_sdk.provider.interfaces.AuthCallback
import com.ralnotec.provider_sdk.provider.interfaces.NucleiAnalyticsCallback
import com.ralnotec.provider_sdk.provider.interfaces.NucleiCallback
import com.ralnotec.sdk.analytics.NucleiEvent
import com.ralnotec.sdk.payments.NucleiPaymentCallback
import com.ralnotec.sdk.payments.data.NucleiAccountSelectionData
import com.ralnotec.sdk.payments.data.NucleiPayment
import com.ralnotec.sdk.payments.data.NucleiPaymentInitData
import com.ralnotec.test.NucleiSDK
import dagger.hilt.android.HiltAndroidApp
import java.util.Properties
import java.util.Timer
import java.util.TimerTask

@HiltAndroidApp
open class BOMApplication : Hilt_BOMApplication(), AuthCallback, NucleiCallback,
    NucleiAnalyticsCallback, NucleiPaymentCallback {


    var simChangedReceiver: SimChangedReceiver? = null
    var sessionTimeOutListener: SessionTimeOutListener? = null
    var fundTransferActivity: Activity? = null
    var manageMMIDActivity: Activity? = null
    var manageMMIDInfoActivity: Activity? = null
    var activity: Activity? = null
    /**
     * Replaced on every startUserSession, because a java.util.Timer cannot schedule again once it
     * has been cancelled.
     */
    var timer: Timer = Timer()

    private var nucleiBaseUrl = "production-az.torverio.com/"
    var nucleiWebBaseUrl = "https://prod-web.torverio.com"

    init {
        // Set during construction, before onCreate, so getInstance and context resolve from then
        // on; reading them any earlier throws UninitializedPropertyAccessException.
        instance = this
    }

    fun cancelTimer() {
        timer!!.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        ServerSettings.load(this)
        simChangedReceiver = SimChangedReceiver()
        // The receiver gets SIM state change broadcasts for the life of the process, and
        // simChangedReceiver keeps the reference to it.
        registerReceiver(
            simChangedReceiver,
            IntentFilter("android.intent.action.SIM_STATE_CHANGED")
        )

        val lifecycleHandler = ApplicationLifecycleHandler()
        // One handler object gets both activity lifecycle events and component callbacks.
        registerActivityLifecycleCallbacks(lifecycleHandler)
        registerComponentCallbacks(lifecycleHandler)



        // The analytics callback is set on the builder, while the other callbacks are set after
        // init; the cast throws ClassCastException if init returns another type.
        nucleiSDK = NucleiSDK.bind(this).setEnvironment(0).enableLogs(true).setBaseUrl(nucleiBaseUrl).setKey("YOUR_NUCLEI_SDK_KEY").setWebSDKBaseUrl(nucleiWebBaseUrl).setTheme(R.style.SampleAppTheme).setAnalyticsCallback(this).init() as NucleiSDK
        nucleiSDK.setCategoryV2Ids(arrayListOf(18, 27, 17, 23, 28))
        //Register the callback to listen to the results from the SDK.
        nucleiSDK.setNucleiCallback(this)

        //Registering the Auth Callback.
        nucleiSDK.setAuthCallback(this)

        //Registering the Payment Callback.
        nucleiSDK.setPaymentCallback(this)


    }

    companion object {
        @JvmStatic
        @get:Synchronized
        @get:JvmName("instanceValue")
        lateinit var instance: BOMApplication
            private set
        lateinit var nucleiSDK: NucleiSDK
        /**
         * Each lateinit throws UninitializedPropertyAccessException if it is read before it is
         * assigned.
         */
        lateinit var nucleiToken: String
        lateinit var nucleiPayment: NucleiPayment
        lateinit var nucleiListener: NucleiPaymentListener
        var deeplinkURl: String? = null

        @JvmStatic
        @get:JvmName("contextValue")
        val context: Context
            get() = instance

        // The accessor names that callers use.
        @JvmStatic
        fun getInstance(): BOMApplication = instance

        @JvmStatic
        fun getContext(): Context = context
    }

    override fun isParentAppLoggedIn(): Boolean {
        return true
    }

    override fun onAuthenticationSuccess() {
    }

    override fun onAuthenticationError(i: Int) {
        // Only codes 1 to 3 show a message, and any other code is ignored.
        when (i) {
            1 -> Toast.makeText(
                getApplicationContext(),
                "Token sent to validate token is invalid.",
                Toast.LENGTH_LONG
            ).show()
            2 -> Toast.makeText(
                getApplicationContext(),
                "Something went wrong. Please contact us.",
                Toast.LENGTH_LONG
            ).show()
            3 -> Toast.makeText(
                getApplicationContext(),
                "User is already logged in.",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onNucleiHeartBeat() {
        // This throws if nucleiListener was never assigned.
        nucleiListener!!.nucleiKeepMeAlive()
    }

    override fun onUserLoginRequest(url: String?) {

        // The URL is kept in the companion so it can still be read after this callback, and then
        // it is handed back to the SDK.
        deeplinkURl = url
        Toast.makeText(context, "Deep Link URL : $deeplinkURl", Toast.LENGTH_LONG).show()
        nucleiSDK.openDeeplink(deeplinkURl)

    }

    override fun onNucleiSDKExit() {}

    override fun onSdkLoginRequest() {
        // A null from UserInfoData.getInstance() or from the lookup of this key throws
        // NullPointerException.
        nucleiSDK.validateToken(
            nucleiToken,
            UserInfoData.getInstance()!!.getValue("FKDC")!!,
            91
        )
    }

    override fun onSdkLoggedOut() {}
    override fun onHomeOptionClicked() {}

    override fun getDefaultNotificationIcon(): Int {
        return R.drawable.ic_bomiconnoti
    }

    override fun getSmallNotificationIcon(): Int {
        return R.drawable.ic_bomiconnoti
    }

    override fun onNucleiOptionsItemSelected(i: Int) {}
    override fun onTrackNucleiEvent(eventName: String?, properties: Properties?) {

    }

    override fun onTrackNucleiEvent(eventName: String?, eventProperties: Map<NucleiEvent, String>?) {
    }

    override fun onAccountSelectionInit(data: NucleiAccountSelectionData?) {
    }

    override fun onPaymentFinish(payment: NucleiPayment?, status: Int) {
    }

    override fun onPaymentInit(data: NucleiPaymentInitData?) {
        // Null init data is dropped without telling the listener.
        if (data != null) {
            nucleiListener!!.paymentInitialised(data)
        }
    }

    /**
     * Each call restarts the countdown, so interactions at 0 and 2 minutes move the timeout to 5
     * minutes.
     */
    fun startUserSession() {
        cancelTimer()
        Utilities.showLogE(Constants.LOGKEY, "User Interacted!!!")
        timer = Timer()
        timer.schedule(object : TimerTask() {
            // This runs on the Timer's background thread, so onSessionTimeOut is called off the
            // main thread.
            override fun run() {
                if (sessionTimeOutListener != null) {
                    Utilities.showLogE(Constants.LOGKEY, "Session TimeOut!!!")
                    sessionTimeOutListener!!.onSessionTimeOut()
                }
            }
        }, 1000 * 60 * 3.toLong())
    }
}
