/*
 * Hands a switch's checked state to one of two fragments, chosen by kind.
 */
package app.handlers3

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.cysazo.upi.psp.ui.fragment.MyProfileFragment
import com.cysazo.upi.psp.ui.fragment.VerifyMobileNumberFragment

class CheckChangeHandler(
    private val fragment: Fragment,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // kind 0 casts to MyProfileFragment; any other value casts to VerifyMobileNumberFragment,
        // and a mismatched fragment throws ClassCastException.
        when (kind) {
            0 -> MyProfileFragment.onLocationSwitchChanged(fragment as MyProfileFragment, isChecked)
            else -> (fragment as VerifyMobileNumberFragment).termsAgreed = isChecked
        }
    }
}
