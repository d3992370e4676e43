/*
 * Click handler shared by three fund-transfer screens and a complaint list, where type decides how
 * the three untyped fields are cast. Types 0, 1 and 2 store a fixed remark on InstaFTFrag,
 * OtherBankFTFragment or WithinLVBFTFragment. They then hide the custom-remark input layout, clear
 * its text and pass the matching radio button to the fragment's handleRadioBtnClick. Any other
 * type hands the row's adapter position and its ComplaintList item to the adapter's action
 * callback.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.ComplaintList
import com.cysazo.upi.psp.ui.adapters.ComplaintListAdapter

class RemarkAndComplaintClickListener : View.OnClickListener{

    val type: Int
    /**
     * Cast according to type: a fragment for 0 to 2 and a ComplaintListAdapter otherwise; a
     * mismatch throws ClassCastException on click.
     */
    val target : Any
    val holder: Any
    val item : Any

    constructor(target : Any, holder:Any, type:Int, item : Any)
    {
        this.target = target
        this.holder = holder
        this.type = type
        this.item = item
    }

    override fun onClick(view: View?) {

        when(type)
        {
            0->{
                val target = target as InstaFTFrag
                val holder = holder as TextInputLayout
                val item = item as TextInputEditText
                target.remarks = "Friend"
                Utilities.showLogE(Constants.LOGKEY, "Friend")
                holder.visibility = View.GONE
                item.setText("")
                // The !! throws NullPointerException if the fragment's radio button has not been
                // set.
                target.handleRadioBtnClick(target.rbFriend!!)
            }

            1->{
                val target = target as OtherBankFTFragment
                val holder = holder as TextInputLayout
                val item = item as TextInputEditText
                target.remarks = "Deposit Transfer"
                Utilities.showLogE(Constants.LOGKEY, "DepositTransfer")
                holder.visibility = View.GONE
                item.setText("")
                target.handleRadioBtnClick(target.radioDeposit!!)
            }

            2->{
                val target = target as WithinLVBFTFragment
                val holder = holder as TextInputLayout
                val item = item as TextInputEditText
                target.remarks = "Deposit Transfer"
                Utilities.showLogE(Constants.LOGKEY, "DepositTransfer")
                holder.visibility = View.GONE
                item.setText("")
                target.handleRadioBtnClick(target.rbDeposit!!)
            }

            else->{

                val target = target as ComplaintListAdapter
                val holder = holder as ComplaintListAdapter.ComplainStatusViewHolder
                val item = item as ComplaintList

                // The position is read at click time, not when the listener was made, so it
                // reflects where the holder sits when tapped.
                target.action.invoke(holder.adapterPosition, item)
            }
        }

    }
}
