/*
 * Shows the fragment's eyeIcon while the watched field has focus and sets it GONE otherwise;
 * eyeIcon must be non-null or !! throws.
 */
package app.registration

import android.view.View
import com.sysara.mahaplus.registration.fragment.RegistrationUsingOldMPINFragment

class RegistrationUsingOldMpinFocusListener(private val fragment: RegistrationUsingOldMPINFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.eyeIcon!!.visibility = View.VISIBLE
        } else {
            fragment.eyeIcon!!.visibility = View.GONE
        }
    }
}
