/*
 * Lists other-bank standing instructions as rows that show the masked beneficiary account number,
 * and opens a delete screen when a row or its arrow is tapped. Binding wires both click targets to
 * showDeleteSIFragment. That method puts the SIOtherBankDetailsModel and a list of display rows
 * into a Bundle and adds DeleteSIFragment into accountsContainer through the activity's
 * supportFragmentManager. The context must therefore be an AppCompatActivity. The bundle layout
 * matches the intra-bank adapter except for its keys and its extra Beneficiary Name row.
 */
package com.sysara.mahaplus.standingInstruction.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.AccountModel
import com.sysara.mahaplus.fundTransfer.model.ConfirmationModel
import com.sysara.mahaplus.standingInstruction.fragment.DeleteSIFragment
import com.sysara.mahaplus.standingInstruction.model.SIOtherBankDetailsModel
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList

class ViewOtherBankAdapter (var context: Context, var accounts: ArrayList<SIOtherBankDetailsModel>):

    RecyclerView.Adapter<ViewOtherBankAdapter.ViewHolder>(){
    var acctList: ArrayList<AccountModel>? = null
    var view: View? = null

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = accounts[position]
        // The masked value is benfAccNo, the same field shown later as Credit Account.
        viewHolder.tvDebitAcctNum.text = Utilities.maskAccountNumber(model.benfAccNo)
        // The whole row and the arrow icon share one handler, so either tap opens the delete
        // screen for the model at this position.
        viewHolder.llmain.setOnClickListener {
            showDeleteSIFragment(model)
        }
        viewHolder.ivArrow.setOnClickListener {
            showDeleteSIFragment(model)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // A null parent means the layout's own params are discarded, so full width and
        // wrap-content height are set explicitly below.
        view = View.inflate(context, R.layout.accounts_header_cell, null)
        val layoutParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view!!.setLayoutParams(layoutParams)
        return ViewHolder(view!!)
    }

    fun showDeleteSIFragment(model: SIOtherBankDetailsModel){
        val bundle = Bundle().apply {
            // Other Bank and SI_DETAILS_OTHER are the strings that tell this bundle apart from the
            // intra-bank one, which carries an SIIntraDetailsModel under different keys.
            putString("flowIdentifier","Other Bank")
            putParcelable("SI_DETAILS_OTHER", model)

            val siDetailsList: ArrayList<ConfirmationModel> = ArrayList()
            // The rows map remitAcct to Debit Account and benfAccNo to Credit Account, and they
            // add a Beneficiary Name row that the intra-bank list does not have.
            siDetailsList.add(ConfirmationModel("Debit Account", model.remitAcct))
            siDetailsList.add(ConfirmationModel("Credit Account", model.benfAccNo))
            siDetailsList.add(ConfirmationModel("Beneficiary Name", model.benfName))
            // Start and end dates are expected as ddMMyyyy strings and are reformatted to dd MMM
            // yyyy for display.
            siDetailsList.add(ConfirmationModel("SI Start Date",Utilities.convertDate(model.siStartDate,"ddMMyyyy","dd MMM yyyy")))
            siDetailsList.add(ConfirmationModel("SI End Date",Utilities.convertDate(model.siEndDate,"ddMMyyyy","dd MMM yyyy")))
            // Only M, E and D produce a Payment Frequency row. A null or unrecognised frequency
            // leaves that row out, since equals on a null String returns false.
            if(model.frequency.equals("M")) {
                siDetailsList.add(ConfirmationModel("Payment Frequency", "Monthly"))
            }
            else if(model.frequency.equals("E")) {
                siDetailsList.add(ConfirmationModel("Payment Frequency", "End of the Month"))
            }
            else if(model.frequency.equals("D")) {
                siDetailsList.add(ConfirmationModel("Payment Frequency", "Daily"))
            }
            siDetailsList.add(ConfirmationModel("Amount",Utilities.getFormattedAmount(model.amount!!.toDouble())))
            // Remarks are taken from info1 here, whereas the intra-bank adapter reads remark.
            siDetailsList.add(ConfirmationModel("Remarks", model.info1))
            putParcelableArrayList("siDetailsList", siDetailsList)
        }
        MyFragmentManager.callAddFragmentWithStack(
            (context as AppCompatActivity).supportFragmentManager,
            DeleteSIFragment(), R.id.accountsContainer,
            bundle
        )
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)
        var tvDebitAcctNum: TextView = itemView.findViewById(R.id.tvDebitAcctNum)
        var llmain: LinearLayout = itemView.findViewById(R.id.llmain)

    }
}
