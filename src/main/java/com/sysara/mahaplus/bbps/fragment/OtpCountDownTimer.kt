package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

/**
 * Counts down 30 s in 1 s ticks and hides resend until it finishes. With 25400 ms left it shows
 * "00 : 25". It needs the sheet's views to exist.
 */
class OtpCountDownTimer(val fragment: BBPSModifyConfirmationFragment) : CountDownTimer(30000, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val minutes: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
        val seconds: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
        fragment.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }
}
