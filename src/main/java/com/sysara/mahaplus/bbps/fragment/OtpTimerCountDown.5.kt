package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import java.util.Locale

/**
 * The countdown views are shared through the companion object and must be set before the timer
 * runs. onFinish swaps the timer text for the resend view.
 */
class OtpTimerCountDown protected constructor() : CountDownTimer(0, 0) {
    override fun onFinish() {
        resendTV!!.visibility = View.VISIBLE
        tvTimer!!.visibility = View.GONE
    }

    /**
     * Minutes wrap at 60, so 125000 ms shows "02 : 05" and an hour or more loses its hours.
     */
    override fun onTick(millisUntilFinished: Long) {
        val timerMinute = String.format(
            Locale.ENGLISH, "%02d",
            millisUntilFinished / (1000 * 60) % 60
        )
        val timerSec = String.format(
            Locale.ENGLISH, "%02d",
            (millisUntilFinished / 1000) % 60
        )
        tvTimer!!.text = String.format("%s : %s", timerMinute, timerSec)
        tvTimer!!.visibility = View.VISIBLE
        resendTV!!.visibility = View.GONE
    }

    companion object {
        var resendTV: TextView? = null
        var tvTimer: TextView? = null
    }
}
