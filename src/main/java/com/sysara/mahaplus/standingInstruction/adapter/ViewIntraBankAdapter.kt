/*
 * Lists intra-bank standing instructions as rows that show a masked account number, and opens a
 * delete screen when a row is tapped. Each bound row sends its model to showDeleteSIFragment. That
 * method packs the model and a ready-made list of label/value rows into a Bundle and adds
 * DeleteSIFragment into accountsContainer. The context must be an AppCompatActivity, because the
 * cast to reach supportFragmentManager fails otherwise.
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
import com.sysara.mahaplus.standingInstruction.model.SIIntraDetailsModel
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities

import java.util.ArrayList

class ViewIntraBankAdapter (var context: Context, var accounts: ArrayList<SIIntraDetailsModel>):

    RecyclerView.Adapter<ViewIntraBankAdapter.ViewHolder>() {
    var acctList: ArrayList<AccountModel>? = null
    var view: View? = null

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = accounts[position]
        // The row shows accountNumber, which becomes the Credit Account row below, not
        // debitAccountNo.
        viewHolder.tvDebitAcctNum.text = Utilities.maskAccountNumber(model.accountNumber)
        // The whole row and the arrow icon call the same handler, so either tap opens the delete
        // screen for this position's model.
        viewHolder.llmain.setOnClickListener {
            showDeleteSIFragment(model)
        }
        viewHolder.ivArrow.setOnClickListener {
            showDeleteSIFragment(model)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with a null parent, so the layout's own params are lost and are replaced below
        // with full width and wrap-content height.
        view = View.inflate(context, R.layout.accounts_header_cell, null)
        val layoutParams: RecyclerView.LayoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view!!.setLayoutParams(layoutParams)
        return ViewHolder(view!!)
    }

    fun showDeleteSIFragment(model: SIIntraDetailsModel){
        val bundle = Bundle().apply {
            // The Other Bank adapter uses different strings for both the flow identifier and the
            // model key, so these values mark the bundle as carrying an SIIntraDetailsModel.
            putString("flowIdentifier","Intra")
            putParcelable("SI_DETAILS_INTRA", model)

            val siDetailsList: ArrayList<ConfirmationModel> = ArrayList()
            siDetailsList.add(ConfirmationModel("Debit Account", model.debitAccountNo))
            siDetailsList.add(ConfirmationModel("Credit Account", model.accountNumber))
            // Dates arrive as ddMMyyyy strings and are converted for display with the pattern dd
            // MMM yyyy.
            siDetailsList.add(ConfirmationModel("SI Start Date",Utilities.convertDate(model.startnext,"ddMMyyyy","dd MMM yyyy")))
            siDetailsList.add(ConfirmationModel("SI End Date",Utilities.convertDate(model.siEndDate,"ddMMyyyy","dd MMM yyyy")))
            // Only the codes M, E and D add a Payment Frequency row. Any other code, or a null
            // frequencyCode, adds nothing, because equals on a null String returns false, so the
            // list is one row shorter.
            if(model.frequencyCode.equals("M")) {
                siDetailsList.add(ConfirmationModel("Payment Frequency", "Monthly"))
            }
            else if(model.frequencyCode.equals("E")) {
                siDetailsList.add(ConfirmationModel("Payment Frequency", "End of the Month"))
            }
            else if(model.frequencyCode.equals("D")) {
                siDetailsList.add(ConfirmationModel("Payment Frequency", "Daily"))
            }
            siDetailsList.add(ConfirmationModel("Amount",Utilities.getFormattedAmount(model.amount!!.toDouble())))
            siDetailsList.add(ConfirmationModel("Remarks", model.remark))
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
