/*
 * One click listener serves several screens: the kind fixed at construction decides which class
 * the target is cast to and what a tap does, from dismissing bottom sheets and opening web pages
 * to switching form modes and clearing a search box. A target of the wrong class throws
 * ClassCastException, and each !! throws if its view or dialog is still null.
 */
package weltavo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardlesscash.fragments.ValvaRioHistoryFragment
import com.sysara.mahaplus.cardservices.fragment.ManageCardLimitsFragment
import com.sysara.mahaplus.dashboard.fragment.ProductInfoFragment
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.EnrollmentStepTwoFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.forget_aadhar_auth
import com.sysara.mahaplus.loan.fragment.LoanStepTwoFragment
import com.sysara.mahaplus.offers.fragments.ReKYCFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingDebitCardFragment
import com.sysara.mahaplus.utils.BOMApplication
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.databinding.DialogBottomsheetProviderBinding

class ViewClickHandler(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 closes the history screen's delete bottom sheet, which must already exist.
            0 -> (target as ValvaRioHistoryFragment).deletebottomSheetDialog!!.dismiss()
            // Kind 1 selects the international option: its radio and layout are shown, the
            // domestic ones are hidden, and usageType records the choice.
            1 -> {
                val fragment = target as ManageCardLimitsFragment
                Utilities.showLogE(Constants.LOGKEY, "International")
                fragment.internationalRadio?.isChecked = true
                fragment.domesticRadio?.isChecked = false
                fragment.domesticLayout?.visibility = View.GONE
                fragment.internationalLayout?.visibility = View.VISIBLE
                fragment.usageType = "International"
                Utilities.showLogE(Constants.LOGKEY, "carddetails: ${fragment.cardDetails}")
                // Restore the international switches from the loaded card limits
                val cardDetails = fragment.cardDetails
                // Checkboxes are restored only when card details are present and non-empty;
                // otherwise they keep their current state, and hideShow still runs.
                if (cardDetails != null && cardDetails.length() > 0) {
                    fragment.atmIntlCheckBox!!.isChecked = fragment.isFlagYes("intlAtm", fragment.cardDetails)
                    fragment.posIntlCheckBox!!.isChecked = fragment.isFlagYes("intlPos", fragment.cardDetails)
                    fragment.ecomIntlCheckBox!!.isChecked = fragment.isFlagYes("intlEcom", fragment.cardDetails)
                    fragment.contactlessIntlCheckBox!!.isChecked = fragment.isFlagYes("intlConless", fragment.cardDetails)
                }
                fragment.hideShow()
            }
            2 -> {
                val fragment = target as ProductInfoFragment
                // Kind 2 opens the insurance page inside WebViewActivity, passing the address and
                // the screen title as extras.
                val intent = Intent(fragment.activity, WebViewActivity::class.java)
                intent.putExtra("WEBURL", "https://portal.example/assurance")
                intent.putExtra("activityTitle", fragment.getString(R.string.str_menu_insurance))
                fragment.startActivity(intent)
            }
            // Kind 3 opens the fragment's date picker tagged Guardian for the guardian birth-date
            // field.
            3 -> (target as EnrollmentStepTwoFragment).showDatePicker("Guardian", target.guardianDobField!!)
            4 -> {
                val fragment = target as forget_aadhar_auth
                // Toggle between the plain and the masked part of the Aadhaar number
                if (fragment.eyeCheckBox!!.isChecked) {
                    fragment.eyeCheckBox!!.background =
                        ContextCompat.getDrawable(BOMApplication.getContext(), R.drawable.ic_eye_on)
                    // Checked means shown: the second part is filled in plain text and the first
                    // part uses ordinary numeric input.
                    fragment.aadhaarPart2EditText!!.setText(fragment.aadhaarSegment)
                    fragment.aadhaarPart1EditText!!.inputType = InputType.TYPE_CLASS_NUMBER
                } else {
                    fragment.eyeCheckBox!!.background =
                        ContextCompat.getDrawable(BOMApplication.getContext(), R.drawable.ic_eye_off)
                    // Unchecked masks the second part through Utilities and makes the first part a
                    // numeric password input, so its digits are hidden.
                    fragment.aadhaarPart2EditText!!.setText(Utilities.maskAdharCardNumber(fragment.aadhaarSegment))
                    fragment.aadhaarPart1EditText!!.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                }
            }
            5 -> {
                // Kind 5 clears both the PAN and voter ID radios and reuses the PAN label and
                // input for an Aadhaar number.
                val fragment = target as LoanStepTwoFragment
                fragment.panCardRadio!!.isChecked = false
                fragment.voterIdRadio!!.isChecked = false
                fragment.panNumberLabel!!.text = fragment.getString(R.string.str_aadhaar_number)
                fragment.panNumberInput!!.hint = fragment.getString(R.string.hint_aadhaar_number)
                // Text is cleared before the twelve-character LengthFilter replaces any earlier
                // filters; filters act only on later edits, so longer existing text would
                // otherwise stay.
                fragment.panNumberInput!!.setText("")
                fragment.panNumberInput!!.inputType = InputType.TYPE_CLASS_NUMBER
                fragment.panNumberInput!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
            }
            6 -> {
                // Kind 6 opens the re-KYC page in whichever app handles ACTION_VIEW, then closes
                // the bottom sheet that offered it.
                val fragment = target as ReKYCFragment
                fragment.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://online.portal.example/ReKYCPortal/#/digitalAccount")
                    )
                )
                fragment.bottomSheetDialog!!.dismiss()
            }
            // Kind 7 closes the registration screen's OTP bottom sheet.
            7 -> (target as RegistrationUsingDebitCardFragment).otpBottomSheetDialog!!.dismiss()
            else -> {
                // Any other kind expects a dialog binding: its search field is emptied and the
                // keyboard is dismissed.
                val binding = target as DialogBottomsheetProviderBinding
                binding.edtSearch.setText("")
                // Hide the soft keyboard after clearing the search
                val inputMethodManager =
                    binding.edtSearch?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)
            }
        }
    }
}
