/*
 * Click handler for preset remark options on the fund-transfer screens. It logs the remark, stores
 * it on the fragment, hides the custom-remark input layout, clears its text and marks the matching
 * radio button through handleRadioBtnClick. Type 0 is InstaFTFrag with "Loan Repayment", and type
 * 1 is OtherBankFTFragment with "Groceries".
 */
package app.fundtransfer.click

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class RemarkSelectClickListener : View.OnClickListener{

    val type: Int
    /**
     * Kept as a plain Fragment and cast in onClick, so the type must match the fragment's class or
     * the click throws ClassCastException.
     */
    val fragment : Fragment
    val text : TextInputEditText
    val layout : TextInputLayout

    constructor(type:Int, fragment : Fragment, text : TextInputEditText, layout : TextInputLayout)
    {
        this.type = type
        this.fragment = fragment
        this.text = text
        this.layout = layout
    }

    override fun onClick(view: View?) {

        when(type)
        {
            0->{
                val fragment = fragment as InstaFTFrag
                Utilities.showLogE(Constants.LOGKEY, "Loan Repayment")
                fragment.remarks = "Loan Repayment"
                layout.visibility = View.GONE
                text.setText("")
                fragment.handleRadioBtnClick(fragment.rbLoanRepayment!!)
            }
            1->{
                val fragment = fragment as OtherBankFTFragment
                Utilities.showLogE(Constants.LOGKEY, "Groceries")
                fragment.remarks = "Groceries"
                layout.visibility = View.GONE
                text.setText("")
                fragment.handleRadioBtnClick(fragment.radioGroceries!!)
            }
            else->{
                val fragment = fragment as WithinLVBFTFragment
                Utilities.showLogE(Constants.LOGKEY, "Groceries")
                fragment.remarks = "Groceries"
                layout.visibility = View.GONE
                text.setText("")
                fragment.handleRadioBtnClick(fragment.rbGroceries!!)
            }
        }

    }
}
