/*
 * Handles a dialog button by type: type 0 forwards the dialog and button to
 * SdkLogoutActivity.forwardCancelClick; any other type dismisses the dialog and finishes the
 * launch activity.
 */
package app.landing.listeners

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import com.ralnotec.sdk.landing.ui.activity.SdkLogoutActivity
import com.cysazo.upi.psp.LaunchUiSDKActivity

class DialogClickListener(private val activity: AppCompatActivity, val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            0 -> {
                SdkLogoutActivity.forwardCancelClick(activity as SdkLogoutActivity, dialog, which)
            }
            else -> {
                val launchActivity = activity as LaunchUiSDKActivity
                // dialog must be non-null here.
                dialog!!.dismiss()
                launchActivity.finish()
            }
        }
    }
}
