/*
 * Maps backValue codes on SetMpinFragment to screens: "BT" opens
 * RegistrationUsingBranchTokenFragment, "IB" RegistrationUsingIBFragment, "DC"
 * RegistrationUsingDebitCardFragment and "AOTP" RegistrationUsingAadharOTPFragment. Each branch
 * builds its own bundle with flowIdentifier and productSelected and replaces R.id.container
 * without animation.
 */
package app.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.RegistrationUsingAadharOTPFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingBranchTokenFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingIBFragment
import com.sysara.mahaplus.registration.fragment.SetMpinFragment
import com.sysara.mahaplus.utils.MyFragmentManager

//Back to the respective screens based on backValue
class SetMpinKeyListener(private val fragment: SetMpinFragment) : View.OnKeyListener{
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_DOWN (0) is handled, so each press is acted on once; event must not be null.
        if (0 == event!!.action) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // equals with ignoreCase false is exact, so "bt" or " BT" match no branch; the
                    // null check comes first because backValue is then read with !!.
                    if (fragment.backValue != null && fragment.backValue!!.equals("BT",false)) {
                        val registrationModeBundle = Bundle()
                        registrationModeBundle.putString("flowIdentifier", fragment.flowIdentifier)
                        registrationModeBundle.putString("productSelected", fragment.productSelected)
                        MyFragmentManager.callFragmentWithoutAnimation(fragment.activity?.supportFragmentManager!!, RegistrationUsingBranchTokenFragment(), R.id.container, registrationModeBundle)
                    } else if (fragment.backValue != null && fragment.backValue!!.equals("IB",false)) {
                        val registrationModeBundle = Bundle()
                        registrationModeBundle.putString("flowIdentifier", fragment.flowIdentifier)
                        registrationModeBundle.putString("productSelected", fragment.productSelected)
                        MyFragmentManager.callFragmentWithoutAnimation(fragment.activity?.supportFragmentManager!!, RegistrationUsingIBFragment(), R.id.container, registrationModeBundle)
                    } else if (fragment.backValue != null && fragment.backValue!!.equals("DC",false)) {
                        val registrationModeBundle = Bundle()
                        registrationModeBundle.putString("flowIdentifier", fragment.flowIdentifier)
                        registrationModeBundle.putString("productSelected", fragment.productSelected)
                        MyFragmentManager.callFragmentWithoutAnimation(fragment.activity?.supportFragmentManager!!, RegistrationUsingDebitCardFragment(), R.id.container, registrationModeBundle)
                    }else if (fragment.backValue != null && fragment.backValue!!.equals("AOTP",false)) {
                        val registrationModeBundle = Bundle()
                        registrationModeBundle.putString("flowIdentifier", fragment.flowIdentifier)
                        registrationModeBundle.putString("productSelected", fragment.productSelected)
                        MyFragmentManager.callFragmentWithoutAnimation(fragment.activity?.supportFragmentManager!!, RegistrationUsingAadharOTPFragment(), R.id.container, registrationModeBundle)
                    }
                    // The key is consumed even when backValue is null or matches no code, so back
                    // then does nothing on this screen.
                    return true
                }
            }
        }
        // Other keys and key-up events fall through unhandled.
        return false
    }
}
