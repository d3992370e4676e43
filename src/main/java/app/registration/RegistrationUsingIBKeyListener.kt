/*
 * Sends the back key on RegistrationUsingIBFragment to a fresh RegistrationModeFragment in
 * R.id.container, with no animation, copying flowIdentifier and productSelected into its arguments
 * so the chosen flow survives the step back.
 */
package app.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment
import com.sysara.mahaplus.utils.MyFragmentManager

/** Handle back key: return to the registration mode screen. */
class RegistrationUsingIBKeyListener(private val fragment: RegistrationUsingIBFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acting only on ACTION_DOWN (0) navigates once per press; event must be non-null or !!
        // throws.
        if (0 == event!!.action) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    val feedbackBundle = Bundle()
                    feedbackBundle.putString("flowIdentifier", fragment.flowIdentifier)
                    feedbackBundle.putString("productSelected", fragment.productSelected)
                    MyFragmentManager.callFragmentWithoutAnimation(fragment.activity?.supportFragmentManager!!, RegistrationModeFragment(), R.id.container, feedbackBundle)
                    return true
                }
            }
        }
        // Other keys and key-up events stay unhandled.
        return false
    }
}
