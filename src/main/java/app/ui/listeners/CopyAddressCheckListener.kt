/*
 * Reacts to a check box toggle in one of two fragments, chosen by action. Action 0 stores "Y" or
 * "N" in a ManageCardLimitsFragment's domAtmFlag. Any other action treats the fragment as an
 * EnrollmentStepTwoFragment and fills or clears its four nominee address fields.
 */
package app.ui.listeners

import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.EnrollmentStepTwoFragment

class CopyAddressCheckListener(
    val fragment: Fragment,
    val action: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            // Only the flag string changes on this path; no view is touched.
            0 -> (fragment as ManageCardLimitsFragment).domAtmFlag = if (isChecked) "Y" else "N"
            else -> {
                // The cast throws ClassCastException if a nonzero action is paired with any other
                // fragment type.
                val step2 = fragment as EnrollmentStepTwoFragment
                if (isChecked) {
                    // Checking copies all four fields from pmsbyModel, which must be non-null.
                    // Unchecking blanks them and does not restore earlier input.
                    step2.nomineeAddressField!!.setText(step2.pmsbyModel!!.address)
                    step2.nomineeStateField!!.setText(step2.pmsbyModel!!.state)
                    step2.nomineeDistrictField!!.setText(step2.pmsbyModel!!.district)
                    step2.nomineeCityField!!.setText(step2.pmsbyModel!!.city)
                } else {
                    step2.nomineeAddressField!!.setText("")
                    step2.nomineeStateField!!.setText("")
                    step2.nomineeDistrictField!!.setText("")
                    step2.nomineeCityField!!.setText("")
                }
            }
        }
    }
}
