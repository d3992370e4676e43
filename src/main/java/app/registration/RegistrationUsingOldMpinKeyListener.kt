/*
 * Answers the back key on RegistrationUsingOldMPINFragment by replacing R.id.container with a new
 * RegistrationModeFragment, without animation, passing flowIdentifier and productSelected so that
 * screen receives the current flow and product.
 */
package app.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingOldMPINFragment
import com.sysara.mahaplus.utils.MyFragmentManager

class RegistrationUsingOldMpinKeyListener(private val fragment: RegistrationUsingOldMPINFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the down event (0) acts, so one press navigates once; a null event throws at !!.
        if (0 == event!!.action) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    val registrationModeBundle = Bundle()
                    registrationModeBundle.putString("flowIdentifier", fragment.flowIdentifier)
                    registrationModeBundle.putString("productSelected", fragment.productSelected)
                    MyFragmentManager.callFragmentWithoutAnimation(fragment.activity?.supportFragmentManager!!, RegistrationModeFragment(), R.id.container, registrationModeBundle)
                    return true
                }
            }
        }
        // Unhandled keys return false to the view.
        return false
    }
}
