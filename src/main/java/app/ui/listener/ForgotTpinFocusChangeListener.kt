package app.ui.listener

import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotMtPinFragment

class ForgotTpinFocusChangeListener(val fragment:ForgotMtPinFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // confirmMtpinVisibilityIcon is visible only while the view has focus. It must be non-null.
        if (hasFocus) {
            fragment.confirmMtpinVisibilityIcon!!.visibility = View.VISIBLE
        } else {
            fragment.confirmMtpinVisibilityIcon!!.visibility = View.GONE
        }
    }
}
