/*
 * Applies the Family purpose to a transfer screen when its choice is clicked. Flow 0 treats the
 * fragment as OtherBankFTFragment and uses radioFamily, and any other flow treats it as
 * WithinLVBFTFragment and uses rbFamily. In both cases remarks becomes Family, the free-text
 * remark layout is hidden and its input is cleared, so no earlier typed text remains.
 */
package app.fundtransfer.click

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class FamilyChoiceListener(var flow: Int, var fragment: Fragment, var remarkInput: TextInputEditText, var remarkTextInput: TextInputLayout) : View.OnClickListener {
    override fun onClick(v: View?) {

        // The fragment's real class must match flow. For example, flow 0 with a
        // WithinLVBFTFragment throws ClassCastException when the view is clicked.
        when(flow){
            0 -> {//OtherBankFTFragment
                (fragment as OtherBankFTFragment).let {
                    Utilities.showLogE(Constants.LOGKEY, "Family")
                    it.remarks = "Family"
                    remarkTextInput.visibility = View.GONE
                    remarkInput.setText("")
                    it.handleRadioBtnClick(it.radioFamily!!)

                }


            }

            else->{//withinBankFTFragment
                (fragment as WithinLVBFTFragment).let{
                    Utilities.showLogE(Constants.LOGKEY, "Family")
                    it.remarks = "Family"
                    remarkTextInput.visibility = View.GONE
                    remarkInput.setText("")
                    it.handleRadioBtnClick(it.rbFamily!!)
                }



            }
        }
    }
}
