/*
 * Runs a three-minute session countdown as a started service and broadcasts a timeout when it
 * expires. The CountDownTimer lives in the companion object, so other code can restart it with
 * resetTimer or cancel it with stopTimer. Clearing manageSession stops timeouts, because when it
 * is false at expiry the countdown just starts again. Each start command replaces any timer
 * already running.
 */
package com.sysara.mahaplus.dashboard.intentservice

import android.app.Service
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class SessionTimeOutService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        if (timer != null) timer!!.cancel()
        timer = null

        super.onDestroy()
        Utilities.showLogE(Constants.LOGKEYSession, "Service Destroyed MB")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {
            Utilities.showLogE(Constants.LOGKEYSession, "onHandleIntent")
            // Cancelling first stops a repeated start command from leaving an older timer running
            // with no reference to it.
            timer?.cancel()
            // 180000 ms with a 1000 ms interval is a three-minute countdown that logs the
            // remaining seconds about once per second.
            timer = object : CountDownTimer(180000, 1000) {
                override fun onTick(leftTimeInMilliseconds: Long) {
                    val seconds = leftTimeInMilliseconds / 1000
                    Utilities.showLogE(
                        Constants.LOGKEYSession,
                        "Seconds Left MB- $seconds Session Management - $manageSession"
                    )
                }

                override fun onFinish() {

                    // manageSession is read only at expiry, so changing it during the countdown
                    // only decides what happens when the countdown ends.
                    if (manageSession) {
                        publishResults()
                        Utilities.showLogE(Constants.LOGKEYSession, "Session Timeout")
                    } else {
                        resetTimer()
                    }
                }
            }
            timer!!.start()
            Utilities.showLogE(Constants.LOGKEYSession, "Timer Started")
        } catch (e: Exception) {
            Utilities.showStackTrace(e)
        }
        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand then runs again with a null intent, which this code does not read.
        return START_STICKY
    }

    // Broadcasts the session timeout result
    private fun publishResults() {
        Utilities.showLogE(Constants.LOGKEYSession, "Publish Result")
        val intentAction = Intent(NOTIFICATION)
        // Receivers registered for the NOTIFICATION action find RESULT_OK under the "RESULT"
        // extra.
        intentAction.putExtra("RESULT", RESULT_OK)
        sendBroadcast(intentAction)
    }

    companion object {
        val NOTIFICATION = Constants.appName
        var RESULT_OK = "TRH"
        var manageSession = true
        var timer: CountDownTimer? = null
        /**
         * Restarts the existing timer from the full three minutes. It does nothing before the
         * first start or after onDestroy has set the timer to null.
         */
        fun resetTimer() {
            if (timer != null) {
                timer!!.cancel()
                timer!!.start()
            }
        }

        /**
         * Cancels but keeps the reference, so a later resetTimer can start the same countdown
         * again.
         */
        fun stopTimer() {
            if (timer != null) timer!!.cancel()
        }
    }
}
