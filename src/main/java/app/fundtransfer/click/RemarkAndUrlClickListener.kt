/*
 * Click handler for remark choices on three fund-transfer screens and for opening a link from a
 * bottom sheet, where type decides how the three untyped fields are cast. Types 0 to 2 set the
 * remark to "Medical Expenses" or "Gift". They then hide the custom-remark input layout, clear its
 * text and pass the matching radio button to handleRadioBtnClick. Any other type opens a URL
 * string in a viewing activity and then closes the sheet.
 */
package app.fundtransfer.click

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.sysara.mahaplus.fundTransfer.fragments.InstaFTFrag
import com.sysara.mahaplus.fundTransfer.fragments.OtherBankFTFragment
import com.sysara.mahaplus.fundTransfer.fragments.WithinLVBFTFragment
import com.sysara.mahaplus.hamburgernavigation.fragments.SimpleRecyclerViewFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class RemarkAndUrlClickListener : View.OnClickListener{

    val type: Int
    /**
     * Typed as KeyEvent.Callback because both a TextInputEditText (types 0 to 2) and a
     * BottomSheetDialog (other types) implement it.
     */
    val second : KeyEvent.Callback
    val target : Any
    val first : Any

    constructor(type:Int, second : KeyEvent.Callback, target : Any, first:Any)
    {
        this.type = type
        this.second = second
        this.target = target
        this.first = first
    }

    override fun onClick(view: View?) {

        when(type)
        {
            0->{
                val target = target as InstaFTFrag
                val first = first as TextInputLayout
                val second = second as TextInputEditText
                target.remarks = "Medical Expenses"
                Utilities.showLogE(Constants.LOGKEY, "Medical Expenses")
                first.visibility = View.GONE
                second.setText("")
                target.handleRadioBtnClick(target.rbMedical!!)
            }

            1->{
                val target = target as OtherBankFTFragment
                val first = first as TextInputLayout
                val second = second as TextInputEditText
                target.remarks = "Gift"
                Utilities.showLogE(Constants.LOGKEY, "Gift")
                first.visibility = View.GONE
                second.setText("")
                target.handleRadioBtnClick(target.radioGift!!)
            }

            2->{
                val target = target as WithinLVBFTFragment
                val first = first as TextInputLayout
                val second = second as TextInputEditText
                target.remarks = "Gift"
                Utilities.showLogE(Constants.LOGKEY, "Gift")
                first.visibility = View.GONE
                second.setText("")
                target.handleRadioBtnClick(target.rbGift!!)
            }

            else->{
                // In this branch target holds the link text, first is the fragment that launches
                // it and second is the sheet to close.
                val target = target as String
                val first = first as SimpleRecyclerViewFragment
                val second = second as BottomSheetDialog
                val url:String = Uri.parse(target).buildUpon().build().toString()
                // If no installed app can handle ACTION_VIEW for this URI, startActivity throws
                // ActivityNotFoundException and the sheet stays open, since dismissal comes after.
                first.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                second.dismiss()
            }
        }

    }

}
