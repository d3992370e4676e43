package app.ui.listener

import android.view.View
import com.sysara.mahaplus.hamburgernavigation.fragments.ForgotMtPinFragment

class ForgotTpinFocusChangeListener(val fragment:ForgotMtPinFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // tpinVisibilityIcon is visible only while the view has focus. It must be non-null.
        if (hasFocus) {
            fragment.tpinVisibilityIcon!!.visibility = View.VISIBLE
        } else {
            fragment.tpinVisibilityIcon!!.visibility = View.GONE
        }
    }
}
