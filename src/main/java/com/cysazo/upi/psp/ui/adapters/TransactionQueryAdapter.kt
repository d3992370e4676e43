/*
 * Shows a list of TrnHistory records as RecyclerView cells with date, amount, note, parties,
 * status and RRN, and hides the remarks block for some collect requests. Each bind attaches a
 * QueryItemClickListener that receives the adapter, position, action callback, holder and record.
 * selectedIndex decides which single row shows its selector as selected. setData swaps in a new
 * list and resets the selection, while clearData empties the current list.
 */
package com.cysazo.upi.psp.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners3.QueryItemClickListener
import com.cysazo.models.TrnHistory
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellTransactionQueryBinding
import com.cysazo.upi.psp.utils.DateTimeHelper

class TransactionQueryAdapter(val context: FragmentActivity, var listQuery: ArrayList<TrnHistory>,
                              val action: (Int, TrnHistory) -> Unit )  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected, because no position equals it.
     */
    var selectedIndex=-1

    inner class QueryViewHolder(val itemBinding: CellTransactionQueryBinding)
        : RecyclerView.ViewHolder(itemBinding.root)

    //create view holder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val mBinding = CellTransactionQueryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return QueryViewHolder(mBinding)
    }

    //get item count
    override fun getItemCount(): Int {
        return listQuery.size
    }

    //on bind viewholder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as QueryViewHolder
        val data = listQuery[position]
        when {
            // Remarks are hidden for a COLLECT whose payee type is PERSON and whose payerVa is in
            // LaunchUiSDKActivity.vpaList; this branch also requires payer type PERSON. For
            // example, a COLLECT with payee PERSON, payer type MERCHANT and a listed payerVa falls
            // to the else branch and is still hidden.
            data.type!=null && data.payerType!=null && data.payeeType!=null && data.type== "COLLECT" && data.payeeType== "PERSON" && data.payerType== "PERSON"-> {
                if (LaunchUiSDKActivity.vpaList.contains(data.payerVa))
                    // Visibility is set in every case because recycled holders keep the previous
                    // row's state.
                    mHolder.itemBinding.llRemarks.visibility = View.GONE
                else mHolder.itemBinding.llRemarks.visibility = View.VISIBLE
            }
            else-> {
                if (data.type != null && data.type== "COLLECT" && data.payeeType== "PERSON" && LaunchUiSDKActivity.vpaList.contains(data.payerVa))
                    mHolder.itemBinding.llRemarks.visibility = View.GONE
                else mHolder.itemBinding.llRemarks.visibility = View.VISIBLE
            }
        }

        //setData
        mHolder.itemBinding.txtDateValue.text = context?.getString(R.string.format_value_placeholder, DateTimeHelper.DateConverter(data.date.toString(),"yyyyMMddHHmmss","yyyy-MM-dd  HH:mm:ss"))
        mHolder.itemBinding.txtAmountValue.text = context?.getString(R.string.format_value_placeholder, context.getString(R.string.Rs_amount, data.amount))
        mHolder.itemBinding.txtTransactionValue.text = context?.getString(R.string.format_value_placeholder, data.note)
        mHolder.itemBinding.txtPayerVPAValue.text = context?.getString(R.string.format_value_placeholder, data.payerVa)
        mHolder.itemBinding.txtStatus.text = context?.getString(R.string.format_value_placeholder,data.status)
        mHolder.itemBinding.txtPayeeValue.text = context?.getString(R.string.format_value_placeholder,data.payeeVa)
        mHolder.itemBinding.txtRrnValue.text = context?.getString(R.string.format_value_placeholder,data.rrn)
        mHolder.itemBinding.txtPayerNameValue.text = context?.getString(R.string.format_value_placeholder,data.payerName)
        mHolder.itemBinding.txtPayeeNameValue.text = context?.getString(R.string.format_value_placeholder, data.payeeName)

        // This is reassigned on each bind, so a recycled holder loses any earlier selected state.
        mHolder.itemBinding.imgSelector.isSelected = position == selectedIndex

        // The listener captures the position at bind time, so it stays correct only until the list
        // changes and the row is rebound.
        mHolder.itemBinding.root.setOnClickListener(QueryItemClickListener(this,position,action,mHolder,data))
    }

    //class for on click listener
    class OnClickListener(val clickListener: (meme: TrnHistory) -> Unit) {
        /**
         * This wraps a lambda so a TrnHistory can be passed on through an onClick call.
         */
        fun onClick(meme: TrnHistory) {
            clickListener(meme) }
    }

    //clear data
    fun clearData() {
        // This empties the list object the adapter holds, which is the same object the caller
        // passed in.
        listQuery.clear()
        notifyDataSetChanged()
    }

    //set data
    fun setData(list: ArrayList<TrnHistory>){
        // The selection is reset so an old index cannot mark a row in the new list.
        selectedIndex=-1
        // The adapter stores the caller's list reference rather than copying its items.
        listQuery = list
        notifyDataSetChanged()
    }
}
