/*
 * Handles either an eye toggle for an account number or a preset remark choice on one of three
 * fund transfer screens. The kind value picks the branch and fixes the types that host, view and
 * input are cast to. Kind 0 shows Utilities.formatAndMask output when the checkbox is checked and
 * maskAccountNumber output when it is not. The other branches share one sequence: log the remark,
 * store it on the fragment, hide the given input layout, clear the edit text, then pass the
 * fragment's matching radio button to handleRadioBtnClick.
 */
package app.listeners5

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class   RemarkToggleClickListener(
    private val host: Any,
    private val view: View,
    private val input: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> { // Eye toggle for masked account number
                val checkBox = host as CheckBox
                val textView = view as TextView
                // The cast allows a null number, which is passed on to whichever Utilities masking
                // method runs.
                val number = input as String?
                if (checkBox.isChecked) {
                    checkBox.setBackgroundResource(R.drawable.ic_eye_on)
                    textView.text = Utilities.formatAndMask(number, 0, 0)
                } else {
                    checkBox.setBackgroundResource(R.drawable.ic_eye_off)
                    textView.text = Utilities.maskAccountNumber(number)
                }
            }

            1 -> { // Instant transfer: select/apply remark tag "Family"
                val fragment = host as InstaFTFrag
                val inputLayout = view as TextInputLayout
                val editText = input as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Family")
                fragment.remarks = "Family"
                // The layout is hidden and its text cleared, so anything typed there earlier is
                // gone once this preset is chosen.
                inputLayout.visibility = View.GONE
                editText.setText("")
                // The radio button must already be set on the fragment, or !! throws.
                fragment.handleRadioBtnClick(fragment.rbFamily!!)
            }

            2 -> { // Other bank transfer: select/apply remark tag "Investment"
                val fragment = host as OtherBankFTFragment
                val inputLayout = view as TextInputLayout
                val editText = input as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Investment")
                fragment.remarks = "Investment"
                inputLayout.visibility = View.GONE
                editText.setText("")
                // Same sequence as above, but with the "Investment" remark and this fragment's
                // radioInvestment button.
                fragment.handleRadioBtnClick(fragment.radioInvestment!!)
            }

            else -> { // Within LVB transfer: select/apply remark tag "Investment"
                val fragment = host as WithinLVBFTFragment
                val inputLayout = view as TextInputLayout
                val editText = input as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Investment")
                fragment.remarks = "Investment"
                inputLayout.visibility = View.GONE
                editText.setText("")
                fragment.handleRadioBtnClick(fragment.rbInvestment!!)
            }
        }
    }
}
