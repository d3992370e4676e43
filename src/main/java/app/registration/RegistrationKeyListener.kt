/*
 * Sends the user-details registration screen back to SendSmsFragment in R.id.container, without
 * animation, when the back key goes down.
 */
package app.registration

import android.view.KeyEvent
import android.view.View
import com.sysara.mahaplus.R
import com.sysara.mahaplus.registration.fragment.SendSmsFragment
import com.sysara.mahaplus.registration.fragment.UserDetailsRegisterMBFragment
import com.sysara.mahaplus.utils.MyFragmentManager

class RegistrationKeyListener(private val fragment: UserDetailsRegisterMBFragment) :
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN of KEYCODE_BACK is consumed. The matching ACTION_UP and every other key
        // return false. The activity is read through !!, so a fragment with no activity throws.
        return if (event.action == KeyEvent.ACTION_DOWN) {

            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    MyFragmentManager.callFragmentWithoutAnimation(
                        fragment.activity?.supportFragmentManager!!,
                        SendSmsFragment(),
                        R.id.container, null
                    )
                    return true
                }
                else -> return false
            }

        } else {
            false
        }
    }
}
