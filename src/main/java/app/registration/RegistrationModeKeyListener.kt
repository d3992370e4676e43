/*
 * On a back key press, replaces the registration mode fragment with a new user details fragment in
 * R.id.container, without animation. The current flow identifier and selected product reach the
 * new fragment through its bundle.
 */
package app.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.UserDetailsRegisterMBFragment
import com.sysara.mahaplus.utils.MyFragmentManager

/**
 * Back key handler that returns to the user details screen.
 */
class RegistrationModeKeyListener(val registrationFragment : RegistrationModeFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of the back key navigates. Its key-up and all other keys return false
        // and are left to the normal handling.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment: Fragment = UserDetailsRegisterMBFragment()
            val bundle = Bundle()
            bundle.putString("flowIdentifier", registrationFragment.flowIdentifier)
            bundle.putString("productSelected", registrationFragment.productSelected)
            // activity!! throws if the registration fragment is detached when the key event
            // arrives.
            val fragmentManager = registrationFragment.activity!!.supportFragmentManager
            MyFragmentManager.callFragmentWithoutAnimation(fragmentManager, fragment, R.id.container, bundle)
            // Returning true consumes the back press, so the activity's own back handling does not
            // also run.
            return true
        }
        return false
    }

}
