/*
 * Handles the back key on SetMtPinFragment by reopening SetMpinFragment in R.id.container without
 * animation, whatever non-null value back holds, and hands over flowIdentifier, back and
 * subflowIdentifier as its arguments.
 */
package app.registration

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.SetMpinFragment
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment
import com.sysara.mahaplus.utils.MyFragmentManager

class SetMtPinKeyListener(private val fragment: SetMtPinFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts on ACTION_DOWN only, so one press navigates once; event is dereferenced with !!.
        if (KeyEvent.ACTION_DOWN == event!!.action) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // With no back value the back key is still consumed, and nothing navigates.
                    if (fragment.back != null) {
                        val registrationModeBundle = Bundle()
                        registrationModeBundle.putString("flowIdentifier", fragment.flowIdentifier)
                        // back is forwarded under "Back" for SetMpinFragment.
                        // productSelected is not passed along.
                        registrationModeBundle.putString("Back", fragment.back)
                        // subflowIdentifier is copied too, under its own key.
                        registrationModeBundle.putString("subflowIdentifier",fragment.subflowIdentifier)
                        // The new SetMpinFragment gets only these three keys in its arguments.
                        MyFragmentManager.callFragmentWithoutAnimation(fragment.activity?.supportFragmentManager!!, SetMpinFragment(), R.id.container, registrationModeBundle)
                    }
                    return true
                }
            }
        }
        // Other keys and key-up events are left to the view.
        return false
    }
}
