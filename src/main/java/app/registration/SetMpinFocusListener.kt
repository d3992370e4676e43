/*
 * Shows mpinToggleIcon only while the watched field has focus and sets it GONE otherwise; a null
 * icon makes !! throw.
 */
package app.registration

import android.view.View
import com.sysara.mahaplus.registration.fragment.SetMpinFragment

class SetMpinFocusListener(private val fragment: SetMpinFragment) : View.OnFocusChangeListener{
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.mpinToggleIcon!!.visibility = View.VISIBLE
        } else {
            fragment.mpinToggleIcon!!.visibility = View.GONE
        }
    }
}
