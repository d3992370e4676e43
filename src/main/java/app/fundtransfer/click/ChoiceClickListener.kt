/*
 * Handles a click on either the Friend purpose choice or a terms confirmation, and picks the
 * target screen by the flow number. Flows 0 and 1 cast the fragment to a transfer screen and set
 * its remarks to Friend. They then hide the free-text remark layout, clear its input, and pass
 * that screen's own Friend radio button to handleRadioBtnClick. Any other flow treats the fragment
 * as forget_aadhar_auth, the layout as a bottom sheet and extra as a Context for a toast.
 */
package app.fundtransfer.click

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.forget_aadhar_auth
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

/**
 * The expected types of layout and extra depend on flow. A mismatched pair compiles but throws
 * ClassCastException on the first click.
 */
class ChoiceClickListener(var fragment: Fragment, var layout: KeyEvent.Callback, var extra : Any, val flow : Int) : View.OnClickListener{
    override fun onClick(v: View?) {

        when(flow) {
            0 -> { //OtherBankFTFragment
                (fragment as OtherBankFTFragment).apply {
                    Utilities.showLogE(Constants.LOGKEY, "Friend")
                    remarks = "Friend"
                    (layout as TextInputLayout).visibility = View.GONE
                    (extra as TextInputEditText).setText("")
                    handleRadioBtnClick(radioFriend!!)
                }

            }

            1->{//withinBankFTFragment
                (fragment as WithinLVBFTFragment).apply{
                    Utilities.showLogE(Constants.LOGKEY, "Friend")
                    remarks = "Friend"
                    (layout as TextInputLayout).visibility = View.GONE
                    (extra as TextInputEditText).setText("")
                    handleRadioBtnClick(rbFriend!!)
                }

            }
            else -> {
                (fragment as forget_aadhar_auth).apply {
                    // Only a ticked box reveals otpLayout, sets isOtpGenerated and closes the
                    // sheet. If the box is unticked, a toast is shown and the sheet stays open.
                    if (termsCheckBox!!.isChecked) {
                        otpLayout!!.visibility = View.VISIBLE
                        isOtpGenerated = true
                        (layout as BottomSheetDialog).dismiss()
                    } else {
                        Utilities.showToastMessage(extra as Context,"Kindly accept terms and condition")
                    }
                }

            }
        }

    }
}
