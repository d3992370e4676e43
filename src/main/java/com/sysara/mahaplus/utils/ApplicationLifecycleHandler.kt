/*
 * Tracks which activity the app is showing and when the app moves between background and
 * foreground. Every lifecycle callback stores its activity in act, and the created and resumed
 * callbacks also publish it to CurrentActivityManager. onTrimMemory with TRIM_MEMORY_UI_HIDDEN
 * marks the app as backgrounded and records the time. The next onActivityResumed then checks the
 * SIM, clears the flag and records the foreground time. A SIM that is unknown, absent or locked
 * sends the user back to SplashActivity on a fresh task.
 */
package com.sysara.mahaplus.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.TelephonyManager
import com.zaltelin.centralbank.utils.CurrentActivityManager
import com.sysara.mahaplus.SplashActivity
import com.sysara.mahaplus.registration.RegistrationActivity

class ApplicationLifecycleHandler : Application.ActivityLifecycleCallbacks,
    ComponentCallbacks2 {

    private var inBackground = false
    var appBackgroundTimeStamp: Long = 0
    var appForegroundTimeStamp: Long = 0
    var act: Activity? = null
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}

    /**
     * Uses whichever activity a callback stored last, so it needs at least one lifecycle callback
     * to have run first.
     */
    fun getSIMStatus() {
        val tm =
            act!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val SIMState = tm.simState
        // Restart from the splash screen when the SIM is unknown, missing or locked
        if (SIMState == TelephonyManager.SIM_STATE_UNKNOWN
            || SIMState == TelephonyManager.SIM_STATE_ABSENT
            || SIMState == TelephonyManager.SIM_STATE_PIN_REQUIRED
            || SIMState == TelephonyManager.SIM_STATE_PUK_REQUIRED
            || SIMState == TelephonyManager.SIM_STATE_NETWORK_LOCKED
        ) {

            val intent = Intent(act, SplashActivity::class.java)
            // Clearing the task leaves SplashActivity as the only activity, so Back cannot return
            // to the screens that were open before.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            act!!.startActivity(intent)
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        act = activity
        CurrentActivityManager.instance.currentActivity = act
    }

    override fun onActivityDestroyed(activity: Activity) {
        act = activity
        // Clears the shared reference only when it still points at this activity, so a newer
        // activity that was created earlier stays registered.
        if (activity == CurrentActivityManager.instance.currentActivity) CurrentActivityManager.instance.currentActivity =
            null
        
    }

    override fun onActivityPaused(activity: Activity) {
        act = activity
    }

    override fun onActivityResumed(activity: Activity) {
        act = activity
        CurrentActivityManager.instance.currentActivity = act
        Utilities.mirroringCheck(act!!, true)
        // Runs the SIM check only on the first resume after the UI was hidden, not on every switch
        // between activities.
        if (inBackground) {
            getSIMStatus()
            inBackground = false
            appForegroundTimeStamp = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        act = activity
    }

    override fun onActivityStarted(activity: Activity) {
        act = activity
    }

    override fun onActivityStopped(activity: Activity) {
        act = activity
    }

    override fun onTrimMemory(level: Int) {
        if (act is RegistrationActivity) {
            // This check runs at every trim level before the level test. A set isCLASS_0_SMS flag
            // is reset and skips callWhenBackground exactly once.
            if (isCLASS_0_SMS) isCLASS_0_SMS =
                false else (act as RegistrationActivity?)!!.callWhenBackground()
        }
        // UI hidden means the app has gone to the background
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            appBackgroundTimeStamp = System.currentTimeMillis()
            inBackground = true
        }
    }

    companion object {

        val TAG = ApplicationLifecycleHandler::class.java.simpleName
        /**
         * This flag is shared through the companion object, so code outside this class can set it
         * ahead of the next trim callback.
         */
        var isCLASS_0_SMS = false
    }
}
