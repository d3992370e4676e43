/*
 * Shows the fragment's mtpinVisibilityIcon only while the watched view has focus and sets it to
 * GONE when focus leaves. The icon must be non-null.
 */
package app.ui.listener

import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotMtPinFragment

class ForgotMtPinFocusChangeListener(val fragment:ForgotMtPinFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.mtpinVisibilityIcon!!.visibility = View.VISIBLE
        } else {
            fragment.mtpinVisibilityIcon!!.visibility = View.GONE
        }
    }
}
