/*
 * Shows confirmMtpinEyeIcon only while the watched field has focus and sets it GONE otherwise; the
 * icon must be non-null for !!.
 */
package app.registration

import android.view.View
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment

class SetMtPinSecondFocusListener(private val fragment: SetMtPinFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.confirmMtpinEyeIcon!!.visibility = View.VISIBLE
        } else {
            fragment.confirmMtpinEyeIcon!!.visibility = View.GONE
        }
    }
}
