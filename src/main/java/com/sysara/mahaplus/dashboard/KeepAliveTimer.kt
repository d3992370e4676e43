/*
 * Counts down eight minutes in twelve-second ticks, about 40 in all. Each tick calls the
 * dashboard's keepAlive unless the SDK's checkApiSessionTimeout(48000L) returns true.
 */
package com.sysara.mahaplus.dashboard

import android.os.CountDownTimer
import com.cysazo.upi.psp.bomsdk.UniversalSDKUI

class KeepAliveTimer(private val activity: DashBoardNavigationActivity,  private val sdkUi : UniversalSDKUI) : CountDownTimer((8 * 60 * 1000).toLong(), (12 * 1000).toLong()) {

    override fun onTick(millisUntilFinished: Long) {
        if (!sdkUi.checkApiSessionTimeout(48000L)) {
            activity.keepAlive()
        }

    }

    override fun onFinish() {
        //No code required here
    }
}
