package com.sysara.mahaplus.bbps.fragment

import android.os.CountDownTimer
import android.view.View
import java.util.Locale

/**
 * Both the total time and the tick interval are 0. resendTV and tv_timer must be set before any
 * callback fires.
 */
class OtpCountDownTimer(private val fragment: MobilePrepaidMainFragment) : CountDownTimer(0L,0L){

	override fun onFinish() {
		fragment.resendTV!!.visibility = View.VISIBLE
		fragment.tv_timer!!.visibility = View.GONE
	}

	override fun onTick(millisUntilFinished: Long) {
		// Minutes wrap at 60, so hours are dropped. 125000 ms shows as "02 : 05".
		val twoDigitString = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 60000 % 60)
		val twoDigitString1 = String.format(Locale.ENGLISH, "%02d", millisUntilFinished / 1000 % 60)
		fragment.tv_timer!!.text = String.format("%s : %s", twoDigitString, twoDigitString1)
		fragment.tv_timer!!.visibility = View.VISIBLE
		fragment.resendTV!!.visibility = View.GONE
	}
}
