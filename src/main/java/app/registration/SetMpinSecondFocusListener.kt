/*
 * Shows confirmMpinToggleIcon only while the watched field has focus and sets it GONE otherwise;
 * the icon must be non-null for !!.
 */
package app.registration

import android.view.View
import com.sysara.mahaplus.registration.fragment.SetMpinFragment

class SetMpinSecondFocusListener(private val fragment: SetMpinFragment) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.confirmMpinToggleIcon!!.visibility = View.VISIBLE
        } else {
            fragment.confirmMpinToggleIcon!!.visibility = View.GONE
        }
    }
}
