/*
 * Applies either a purpose choice or a terms confirmation, depending on flow. Flow 0 sets
 * Groceries on an InstaFTFrag, and flows 1 and 2 set Donation on an OtherBankFTFragment or a
 * WithinLVBFTFragment. Each of these logs the choice, hides layout as a TextInputLayout, empties
 * extra as a TextInputEditText, and passes the matching radio button to handleRadioBtnClick. Any
 * other flow treats the fragment as RegistrationUsingAadharOTPFragment, layout as a bottom sheet
 * and extra as a Context.
 */
package app.fundtransfer.click

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.registration.fragment.RegistrationUsingAadharOTPFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/**
 * layout and extra are typed loosely because their roles change with flow. Passing the wrong kind
 * compiles, but it throws ClassCastException only when the view is clicked.
 */
class PurposeClickListener(var fragment: Fragment, var layout: KeyEvent.Callback, var extra: Any, val flow : Int): View.OnClickListener {
    override fun onClick(v: View?) {

        when(flow){
            0 -> {//InstaFTFrag
                (fragment as InstaFTFrag).let {
                    Utilities.showLogE(Constants.LOGKEY, "Groceries")
                    it.remarks = "Groceries"
                    (layout as TextInputLayout).visibility = View.GONE
                    (extra as TextInputEditText).setText("")
                    it.handleRadioBtnClick(it.rbGroceries!!)
                }

            }

            1-> {//OtherBankFTFragment
                (fragment as OtherBankFTFragment).let {
                    Utilities.showLogE(Constants.LOGKEY, "Donation")
                    it.remarks = "Donation"
                    (layout as TextInputLayout).visibility = View.GONE
                    (extra as TextInputEditText).setText("")
                    it.handleRadioBtnClick(it.radioDonation!!)
                }

            }

            2->{//withinBankFTFragment
                (fragment as WithinLVBFTFragment).let{
                    Utilities.showLogE(Constants.LOGKEY, "Donation")
                    it.remarks = "Donation"
                    (layout as TextInputLayout).visibility = View.GONE
                    (extra as TextInputEditText).setText("")
                    it.handleRadioBtnClick(it.rbDonation!!)
                }


            }

            else -> { //Registration Fragment
                (fragment as RegistrationUsingAadharOTPFragment).apply {
                    // Only a ticked checkbox reveals clOtp, sets isOTPRequested and closes the
                    // sheet. If the box is unticked, a toast asks for acceptance and nothing else
                    // changes.
                    if (checkBox!!.isChecked) {
                        clOtp!!.visibility = View.VISIBLE
                        isOTPRequested = true
                        (layout as BottomSheetDialog).dismiss()
                    } else {
                        Utilities.showToastMessage(extra as Context,"Kindly accept terms and condition")
                    }
                }

            }
        }

    }
}
