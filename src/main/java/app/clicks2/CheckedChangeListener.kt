/*
 * Maps a checked state to a fragment's views or fields, with the branch picked by the type code
 * given at construction. Each branch casts target to the fragment it expects, so a wrong pairing
 * throws ClassCastException. Codes outside the named constants reach a branch for
 * AddBankAccountFragment, and that branch acts only when the button becomes checked.
 */
package app.clicks2

import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.account.fragment.AccountDetailStateFragment
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.EnrollmentStepTwoFragment
import com.cysazo.upi.psp.ui.fragment.AddBankAccountFragment
import com.cysazo.upi.psp.utils.gone

class CheckedChangeListener (
    val target: Fragment,
    val type: Int
) : CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Any value other than 0, 1 or 2 goes to the AddBankAccountFragment branch.
         */
        const val E_PASSBOOK = 0
        const val CHANGE_CARD_LIMITS = 1
        const val ENROLMENT_STEP_TWO = 2
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        when (type) {
            E_PASSBOOK -> {
                target as AccountDetailStateFragment
                if (isChecked) {
                    // A null cardsLayout is skipped in both directions. GONE, unlike INVISIBLE,
                    // also takes the layout out of the space it used.
                    if (target.cardsLayout != null) target.cardsLayout!!.visibility = View.VISIBLE
                } else {
                    if (target.cardsLayout != null) target.cardsLayout!!.visibility = View.GONE
                }
            }

            CHANGE_CARD_LIMITS -> {
                target as ManageCardLimitsFragment
                if (isChecked) {
                    // The flag is kept as a "Y"/"N" string rather than a Boolean.
                    target.domPosFlag = "Y"
                } else {
                    target.domPosFlag = "N"
                }
            }

            ENROLMENT_STEP_TWO -> {
                target as EnrollmentStepTwoFragment
                if (isChecked) {
                    // Checking copies the four address parts from pmsbyModel. Unchecking blanks
                    // the same four fields. Every field and pmsbyModel must be non-null here, or
                    // `!!` throws.
                    target.guardianAddressField!!.setText(target.pmsbyModel!!.address)
                    target.guardianStateField!!.setText(target.pmsbyModel!!.state)
                    target.guardianDistrictField!!.setText(target.pmsbyModel!!.district)
                    target.guardianCityField!!.setText(target.pmsbyModel!!.city)

                } else {
                    target.guardianAddressField!!.setText("")
                    target.guardianStateField!!.setText("")
                    target.guardianDistrictField!!.setText("")
                    target.guardianCityField!!.setText("")
                }
            }

            else -> {
                target as AddBankAccountFragment
                // Unchecking changes nothing. Checking hides both data sections, resets the
                // Aadhaar flags, unchecks that radio and clears its digits.
                // highlightSelectedOption runs last, after all the resets.
                if (isChecked) {
                    target.binding!!.lnrCardData.gone()
                    target.binding!!.lnrAadhaarData.gone()
                    target.isAadhaarOtpFlow = false
                    target.isVerified = false
                    target.binding!!.rbAdhaarOtp.isChecked = false
                    target.binding!!.edtAadhaarDigits.setText("")
                    target.highlightSelectedOption()
                }
            }
        }
    }
}
