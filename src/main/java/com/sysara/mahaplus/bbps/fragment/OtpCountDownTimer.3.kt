package com.sysara.mahaplus.bbps.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import java.util.Locale

/**
 * The countdown runs for 30 s and ticks every second.
 */
class OtpCountDownTimer(private val fragment: BBPSRegisteredPayBillDetailsFragment) : CountDownTimer(30000, 1000
) {
    /**
     * When time is up, the countdown is hidden and the resend link shown.
     */
    override fun onFinish() {
        fragment.resendView!!.visibility = View.VISIBLE
        fragment.timerView!!.visibility = View.GONE
    }
    @SuppressLint("StringFormatInvalid", "DefaultLocale")
    override fun onTick(millisUntilFinished: Long) {
        // The countdown lasts at most 30 s, so minutes is always 00; for example, 25400 ms shows
        // "00 : 25".
        val minutes = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / (1000 * 60) % 60)
        val seconds = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished / (1000)) % (60))
        fragment.timerView!!.text = "$minutes : $seconds"
        fragment.timerView!!.visibility = View.VISIBLE
        fragment.resendView!!.visibility = View.GONE
    }
}
