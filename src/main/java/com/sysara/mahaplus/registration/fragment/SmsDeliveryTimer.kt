/*
 * Counts down 30 seconds in one-second ticks for a SendSmsFragment, and each tick only logs the
 * seconds left. When the countdown ends, it hides the fragment's progress dialog. If smsDelivered
 * is still false, it shows a no-network dialog and unregisters the fragment's dr and sr receivers.
 * Any exception is logged instead of rethrown.
 */
package com.sysara.mahaplus.registration.fragment

import android.os.CountDownTimer
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import java.util.Locale

class SmsDeliveryTimer(private val fragment: SendSmsFragment) :
    CountDownTimer(30000L, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val v = String.format(
            Locale.ENGLISH, "%02d",
            millisUntilFinished / 1000 % 60
        )
        Utilities.showLogE(Constants.LOGKEY, "Seconds Remaining - $v")
    }

    override fun onFinish() {
        try {
            fragment.hideProgressDialog("1")
            if (!fragment.smsDelivered) {
                Utilities.showCustomDialog(
                    fragment.context!!,
                    fragment.mCustomDialogClick!!,
                    fragment.getString(R.string.msg_no_network_for_sms_verification),
                    Constants.ErrorDialogTag.SMSNotDelivered,
                    fragment.getString(R.string.btn_ok), ""
                )
                // Each receiver is unregistered only when it is set and the fragment still has an
                // activity.
                if (fragment.dr != null && fragment.activity != null) {
                    fragment.activity!!.unregisterReceiver(fragment.dr)
                }
                if (fragment.sr != null && fragment.activity != null) {
                    fragment.activity!!.unregisterReceiver(fragment.sr)
                }
            }
        } catch (exp: Exception) {
            Utilities.showStackTrace(exp)
        }
    }
}
