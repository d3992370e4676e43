/*
 * Wraps three unrelated actions as a Runnable so they can be scheduled; the kind chosen at
 * construction selects both the action and the type that target is cast to. Kind 1 shows a
 * session-timeout dialog for an AppJSONObjectRequest. Kind 2 reports the sent SMS to the SmsUtils
 * manager. Kind 3 clears a vpaRegexFilter's edit-text error, and any other kind does nothing.
 */
package app.data

import com.sysara.mahaplus.R
import com.sysara.mahaplus.common.services.AppJSONObjectRequest
import com.sysara.mahaplus.common.services.ExitAppDialogListener
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.manager.smsUtils.SmsUtils
import com.cysazo.sdkManager.BaseSDKManager
import com.cysazo.upi.psp.utils.vpaRegexFilter

// Runs one of several deferred actions; kind selects which action applies to target.
class ActionRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (this.kind) {
            1 -> {
                with(target as AppJSONObjectRequest) {
                    // The request itself becomes the dialog's listener through
                    // ExitAppDialogListener, tagged SessionLogout.
                    Utilities.showCustomDialog(
                        activity,
                        ExitAppDialogListener(this),
                        activity.getString(R.string.title_session_timeout),
                        Constants.ErrorDialogTag.SessionLogout,
                        "OK",
                        ""
                    )
                }
            }

            2 -> {
                val smsListener: BaseSDKManager?
                with(target as SmsUtils) {
                    // sdkManager is read once, and nothing is reported when it is null.
                    smsListener = sdkManager
                    if (smsListener != null) smsListener.sendSMSSuccess(
                        this.sentMessage, com.cysazo.network.RequestCodes.SMS_SENT_SUCCESS.requestCode
                    )
                }

            }

            3 -> {
                (target as vpaRegexFilter).let {
                    // get() may return null, in which case the safe call skips clearing the error.
                    it.editTextRef.get()?.error = null
                }
            }
        }
    }
}
