/*
 * Click handler for remark choices on three fund-transfer screens and for sending the login screen
 * to registration, where type decides how each field is cast. Types 0 to 2 set the fragment's
 * remark to "Investment" or "Loan Repayment". They then hide the custom-remark input layout, clear
 * its text and select the matching radio button through handleRadioBtnClick. Any other type closes
 * an optional bottom-sheet dialog and starts RegistrationActivity from a LoginFragment.
 */
package app.fundtransfer.click

import android.content.Intent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.registration.RegistrationActivity
import com.sysara.mahaplus.registration.fragment.LoginFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class RemarkAndRegistrationClickListener : View.OnClickListener{

    val type: Int
    /**
     * Declared as View.OnCreateContextMenuListener so it can hold either a fragment (types 0 to 2)
     * or a BottomSheetDialog (other types), both of which implement that interface. A null value
     * only passes the cast in the dialog branch.
     */
    val listener : View.OnCreateContextMenuListener?
    val first : Any
    /**
     * A TextInputEditText for types 0 to 2, or an optional tpin string for the registration
     * branch.
     */
    val second : Any?

    constructor(type:Int, listener : View.OnCreateContextMenuListener?, first : Any, second:Any?)
    {
        this.type = type
        this.listener = listener
        this.first = first
        this.second = second
    }

    override fun onClick(view: View?) {

        when(type)
        {
            0->{
                val listener = listener as InstaFTFrag
                val first = first as TextInputLayout
                val second = second as TextInputEditText
                listener.remarks = "Investment"
                Utilities.showLogE(Constants.LOGKEY, "Investment")
                first.visibility = View.GONE
                second.setText("")
                listener.handleRadioBtnClick(listener.rbInvestment!!)
            }
            1->{
                val listener = listener as OtherBankFTFragment
                val first = first as TextInputLayout
                val second = second as TextInputEditText
                listener.remarks = "Loan Repayment"
                Utilities.showLogE(Constants.LOGKEY, "Loan Repayment")
                first.visibility = View.GONE
                second.setText("")
                listener.handleRadioBtnClick(listener.radioLoan!!)
            }
            2->{
                val listener = listener as WithinLVBFTFragment
                val first = first as TextInputLayout
                val second = second as TextInputEditText
                listener.remarks = "Loan Repayment"
                Utilities.showLogE(Constants.LOGKEY, "Loan Repayment")
                first.visibility = View.GONE
                second.setText("")
                listener.handleRadioBtnClick(listener.rbLoanRepayment!!)
            }

            else->{
                // Null here means no dialog was passed, so the dismiss step is skipped and
                // registration still starts.
                val isDialogOpen = listener as BottomSheetDialog?
                val context = first as LoginFragment
                val tpinProvided = second as String?
                if(isDialogOpen!=null){
                    isDialogOpen.dismiss()
                }
                // The intent is built from the fragment's activity and marks LoginFragment.TAG as
                // the parent; set_tpin carries the string, which may be null.
                context.startActivity(Intent(context.activity, RegistrationActivity::class.java).apply {
                    putExtra("parent_activity", LoginFragment.TAG)
                    putExtra("set_tpin", tpinProvided)
                })
            }
        }

    }

}
