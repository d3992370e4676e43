/*
 * Shows mtpinEyeIcon only while the watched field has focus and sets it GONE otherwise; a null
 * icon makes !! throw.
 */
package app.registration

import android.view.View
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment

class SetMtPinFocusListener(private val fragment: SetMtPinFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.mtpinEyeIcon!!.visibility = View.VISIBLE
        } else {
            fragment.mtpinEyeIcon!!.visibility = View.GONE
        }
    }
}
