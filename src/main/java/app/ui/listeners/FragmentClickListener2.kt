/*
 * Routes a click to one of eight handlers chosen by action, casting the held fragment to the type
 * that handler expects, so a mismatched pair throws ClassCastException. The handlers check a
 * hot-list reason, open a web page with a title, dismiss bottom sheets, show a nominee date
 * picker, resend an Aadhaar OTP, reset a loan ID form to PAN entry, or finish the MPIN setup step.
 * That last branch, taken for any action outside 0 to 6, records fingerprint login as off and then
 * moves on either to login or to SetMtPinFragment.
 */
package app.ui.listeners

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.fragment.app.Fragment
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardservices.fragment.HotListDebitCardFragment
import com.sysara.mahaplus.dashboard.fragment.ProductInfoFragment
import com.sysara.mahaplus.dashboard.intentservice.SessionTimeOutService
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.hamburgernavigation.WebViewActivity
import com.sysara.mahaplus.hamburgernavigation.fragments.EnrollmentStepTwoFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.forget_aadhar_auth
import com.sysara.mahaplus.loan.fragment.LoanStepTwoFragment
import com.sysara.mahaplus.offers.fragments.ReKYCFragment
import com.sysara.mahaplus.registration.LoginActivity
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.registration.fragment.SetMpinFragment
import com.sysara.mahaplus.registration.fragment.SetMtPinFragment
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.ReturnUserObject
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

class FragmentClickListener2(
    val fragment: Fragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val hotList = fragment as HotListDebitCardFragment
                // selectedReason must be non-null; an empty string shows the select-reason toast
                // instead of calling showAlertBottomSheet.
                if (hotList.selectedReason!!.length == 0) {
                    Utilities.showToastMessage(
                        hotList.context,
                        hotList.getString(R.string.str_select_reason_error)
                    )
                } else {
                    hotList.showAlertBottomSheet()
                }
            }
            1 -> {
                val productInfo = fragment as ProductInfoFragment
                // The page address and its title travel as the WEBURL and activityTitle extras.
                val intent = Intent(productInfo.activity, WebViewActivity::class.java)
                intent.putExtra("WEBURL", "https://bank.example/interest-rates")
                intent.putExtra("activityTitle", productInfo.getString(R.string.lbl_deposits))
                productInfo.startActivity(intent)
            }
            // bottomSheetDialog must be non-null when this button is clicked.
            2 -> (fragment as OtherFragment).bottomSheetDialog!!.dismiss()
            3 -> {
                val step2 = fragment as EnrollmentStepTwoFragment
                // Passes "Nominee" and nomineeDobField, which must be non-null, to the fragment's
                // showDatePicker.
                step2.showDatePicker("Nominee", step2.nomineeDobField!!)
            }
            4 -> {
                val aadharAuth = fragment as forget_aadhar_auth
                // The session timer is reset before the limit check, so even a refused resend
                // counts as activity.
                SessionTimeOutService.resetTimer()
                // Resends are allowed while resendCount is 0, 1 or 2. The counter is not
                // incremented in this listener.
                if (aadharAuth.resendCount < 3) {
                    // Clears the OTP typed before so it is not sent with the new one.
                    aadharAuth.otpEditText?.setText("")
                    aadharAuth.generateOtp(aadharAuth.fullAadhaarNumber)
                } else {
                    Utilities.showToastMessage(
                        aadharAuth.activity,
                        aadharAuth.getString(R.string.resend_otp_message)
                    )
                }
            }
            5 -> {
                // Resets the ID selection back to PAN entry
                val loanStep = fragment as LoanStepTwoFragment
                loanStep.aadhaarRadio!!.isChecked = false
                loanStep.voterIdRadio!!.isChecked = false
                loanStep.panNumberLabel!!.text = loanStep.getString(R.string.str_pan_number)
                loanStep.panNumberInput!!.hint = loanStep.getString(R.string.enter_pan_number)
                loanStep.panNumberInput!!.setText("")
                // Plain text. The new filter array replaces any
                // earlier filters and caps input at 10 characters.
                loanStep.panNumberInput!!.inputType = InputType.TYPE_CLASS_TEXT
                loanStep.panNumberInput!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            }
            // As with action 2, the fragment's bottomSheetDialog must be non-null at click time.
            6 -> (fragment as ReKYCFragment).bottomSheetDialog!!.dismiss()
            else -> {
                val setMpin = fragment as SetMpinFragment
                // getInstance() must return non-null; the flag is saved as "No" before any
                // navigation starts.
                val userInfo = UserInfoData.getInstance()!!
                userInfo.saveValue(UserInfoData.isFingerPrintLoginEnable, "No")
                // ReturnUserObject is started with setvalue "Yes" and value "No" on every path of
                // this branch.
                val intent = Intent(setMpin.activity, ReturnUserObject::class.java)
                intent.putExtra("setvalue", "Yes")
                intent.putExtra("value", "No")
                setMpin.startActivity(intent)
                val flow = setMpin.flowIdentifier
                // The match with LoginFragment.TAG is exact, while "Already Registered" matches in
                // any letter case; both lead straight back to LoginActivity.
                if (flow != null && (flow == LoginFragment.TAG ||
                            setMpin.flowIdentifier.equals("Already Registered", ignoreCase = true))
                ) {
                    setMpin.bottomSheetDialog!!.dismiss()
                    val loginIntent = Intent(setMpin.activity, LoginActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing LoginActivity in
                    // the task, and finish() then closes the host activity.
                    loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    setMpin.startActivity(loginIntent)
                    setMpin.activity?.finish()
                } else {
                    setMpin.bottomSheetDialog!!.dismiss()
                    // Other flows go to login only when isGenerateTPin is exactly "Y"; otherwise
                    // setup continues to SetMtPinFragment.
                    if (setMpin.isGenerateTPin == "Y") {
                        val loginIntent = Intent(setMpin.activity, LoginActivity::class.java)
                        loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        setMpin.startActivity(loginIntent)
                        setMpin.activity?.finish()
                    } else {
                        // Passes backValue, flowIdentifier and subflowIdentifier under the keys
                        // Back, flowIdentifier and subflowIdentifier.
                        val bundle = Bundle()
                        bundle.putString("Back", setMpin.backValue)
                        bundle.putString("flowIdentifier", setMpin.flowIdentifier)
                        bundle.putString("subflowIdentifier", setMpin.subflowIdentifier)
                        // The fragment must be attached to an activity here, since the manager is
                        // passed on with !!.
                        val fragmentManager = setMpin.activity?.supportFragmentManager
                        MyFragmentManager.callFragment(
                            fragmentManager!!, SetMtPinFragment(), R.id.container, bundle
                        )
                    }
                }
            }
        }
    }
}
