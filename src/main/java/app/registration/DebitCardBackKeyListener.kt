/*
 * Handles the back key on the debit card registration fragment by showing a new registration mode
 * fragment in R.id.container, without animation. The flow identifier and selected product are
 * copied into its bundle.
 */
package app.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment
import com.sysara.mahaplus.utils.MyFragmentManager

class DebitCardBackKeyListener(val debitCardFragment: RegistrationUsingDebitCardFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Acting only on key-down means one navigation per press. Every other key and action
        // returns false, so it reaches the normal handling.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment: Fragment = RegistrationModeFragment()
            val bundle = Bundle()
            bundle.putString("flowIdentifier", debitCardFragment.flowIdentifier)
            bundle.putString("productSelected", debitCardFragment.productSelected)
            // The fragment must still be attached when the key arrives, or activity!! throws.
            val fragmentManager = debitCardFragment.activity!!.supportFragmentManager
            MyFragmentManager.callFragmentWithoutAnimation(fragmentManager, fragment, R.id.container, bundle)
            // True marks the back key as handled, so the default back handling is skipped.
            return true
        }
        return false
    }
}
