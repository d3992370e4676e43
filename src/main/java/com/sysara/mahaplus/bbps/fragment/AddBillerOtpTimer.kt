/*
 * Runs a 30-second countdown with one-second ticks for TNEBAddBillerFragment. It shows "mm : ss"
 * in timerTextView until it ends, then shows resendTextView instead.
 */
package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

class AddBillerOtpTimer(val fragment: TNEBAddBillerFragment) : CountDownTimer(30000, 1000){

    override fun onFinish() {
        fragment.resendTextView!!.visibility = View.VISIBLE
        fragment.timerTextView!!.visibility = View.GONE
    }

    override fun onTick(millisUntilFinished: Long) {
        // E.g. 12400 ms left gives minutes 00 and seconds 12, shown as "00 : 12"; minutes stay 00
        // for a 30000 ms timer.
        val minutes = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished / 60000) % 60)
        val seconds = String.format(Locale.ENGLISH, "%02d", (millisUntilFinished / 1000) % 60)
        fragment.timerTextView!!.text = String.format("%s : %s", minutes, seconds)
        fragment.timerTextView!!.visibility = View.VISIBLE
        fragment.resendTextView!!.visibility = View.GONE
    }

}
