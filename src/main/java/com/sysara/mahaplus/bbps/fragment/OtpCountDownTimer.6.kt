package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

class OtpCountDownTimer(private val fragment: SchedulePaymentFragment) : CountDownTimer(30000, 1000) {
    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        val minute: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 / 60 % 60)
        val seconds: String = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
        fragment.timerTextView!!.text = String.format("%s : %s", minute, seconds)
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }
}
