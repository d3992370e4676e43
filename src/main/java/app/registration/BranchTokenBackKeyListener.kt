/*
 * Sends the back key on the branch token registration fragment to a new registration mode fragment
 * in R.id.container, without animation. The fragment's flow identifier and selected product are
 * passed on.
 */
package app.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingBranchTokenFragment
import com.sysara.mahaplus.utils.MyFragmentManager

class BranchTokenBackKeyListener(val branchTokenFragment: RegistrationUsingBranchTokenFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Key-down alone triggers the switch, so a single press causes one navigation, and the
        // matching key-up is left unconsumed.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment: Fragment = RegistrationModeFragment()
            val bundle = Bundle()
            bundle.putString("flowIdentifier", branchTokenFragment.flowIdentifier)
            bundle.putString("productSelected", branchTokenFragment.productSelected)
            // The !! assumes the fragment is still attached to an activity; a detached fragment
            // throws here.
            val fragmentManager = branchTokenFragment.activity!!.supportFragmentManager
            MyFragmentManager.callFragmentWithoutAnimation(fragmentManager, fragment, R.id.container, bundle)
            // Consuming the event keeps the default back behaviour from running after the fragment
            // switch.
            return true
        }
        return false
    }

}
