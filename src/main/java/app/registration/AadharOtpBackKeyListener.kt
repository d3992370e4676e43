/*
 * Makes the back key on the Aadhar OTP registration fragment return to a new registration mode
 * fragment in R.id.container, without animation. The flow identifier and the selected product are
 * carried over in the bundle.
 */
package app.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.RegistrationModeFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingAadharOTPFragment
import com.sysara.mahaplus.utils.MyFragmentManager

class AadharOtpBackKeyListener(val aadharOtpFragment: RegistrationUsingAadharOTPFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only key-down is acted on, so one press navigates once. The key-up of that press falls
        // through and returns false.
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            val fragment: Fragment = RegistrationModeFragment()
            val bundle = Bundle()
            bundle.putString("flowIdentifier", aadharOtpFragment.mflowIdentifier)
            bundle.putString("productSelected", aadharOtpFragment.productSelected)
            // activity!! throws if the fragment is no longer attached when the key arrives.
            val fragmentManager = aadharOtpFragment.activity!!.supportFragmentManager
            MyFragmentManager.callFragmentWithoutAnimation(fragmentManager, fragment, R.id.container, bundle)
            // Returning true consumes the back key, so the default back handling does not also
            // run.
            return true
        }
        return false
    }

}
