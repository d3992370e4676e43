/*
 * Handles three clicks chosen by flag: 0 records Investment as the purpose on a SelfFTFragment, 1
 * opens the delete screen for an intra-bank standing instruction, and any other value builds a UPI
 * Lite account entry, passes it to a callback and closes the bottom sheet.
 */
package app.fundtransfer.click

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.sysara.mahaplus.fundTransfer.fragments.SelfFTFragment
import com.sysara.mahaplus.standingInstruction.adapter.ViewIntraBankAdapter
import com.sysara.mahaplus.standingInstruction.model.SIIntraDetailsModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.ui.fragment.HomeFragment

import java.util.ArrayList

/**
 * Shared click listener; [flag] decides how the captured objects are interpreted.
 */
class InvestmentOrAccountClickListener constructor(
    private val owner: Any?,
    private val first: Any?,
    private val flag: Int,
    private val second: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (flag) {
            0 -> {
                val fragment = owner as SelfFTFragment
                val remarks = first as TextInputLayout
                val editTextOtherRemarks = second as TextInputEditText
                Utilities.showLogE(Constants.LOGKEY, "Investment")
                fragment.remarks = "Investment"
                remarks.visibility = View.GONE
                editTextOtherRemarks.setText("")
                fragment.handleRadioBtnClick(fragment.investmentRadio!!)
            }
            1 -> {
                val adapter = owner as ViewIntraBankAdapter
                val model = second as SIIntraDetailsModel
                adapter.showDeleteSIFragment(model)
            }
            else -> {
                val accRelFundAcc = owner as ArrayList<*>
                @Suppress("UNCHECKED_CAST")
                val onOptionSelected = first as (Accounts) -> Unit
                val dialog = second as BottomSheetDialog
                var upiLiteAccount = Accounts()
                // Matches accRefNumber against accountRefNo of the first HomeFragment.detailList
                // entry; the !! and [0] throw if that list is null or empty.
                val selected = accRelFundAcc.firstOrNull {
                    (it as Accounts).accRefNumber == HomeFragment.detailList!![0].accountRefNo
                } as Accounts?

                // A copy of the account linked to UPI Lite is used only if it has no null fields
                val accountJson = Gson().toJson(selected)
                // Gson serializes a null selection as the text null, so no match keeps the blank
                // Accounts; JSON containing null anywhere is rejected too.
                if (accountJson != null && accountJson.isNotEmpty() && !accountJson.contains("null")) {
                    // The round trip gives a separate copy, so the rename below leaves the list
                    // entry unchanged.
                    upiLiteAccount = Gson().fromJson(accountJson, Accounts::class.java)
                }

                // Either way the callback receives an account named UPI Lite, and the sheet closes
                // after it returns.
                upiLiteAccount.account = "UPI Lite"
                onOptionSelected.invoke(upiLiteAccount)
                dialog.dismiss()
            }
        }
    }
}
