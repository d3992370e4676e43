/*
 * Binds a list of ComplaintList records to RecyclerView rows inflated from
 * CellComplainListBinding, filling in the date, payer and payee addresses, remarks, status text
 * and complaint reference number. The adapter holds the list itself. setData swaps in a new list
 * and clearData empties the current one, and both then redraw every row. Tapping a row goes to a
 * RemarkAndComplaintClickListener built from the adapter, the row's holder, the number 3 and that
 * row's record.
 */
package com.cysazo.upi.psp.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.fundtransfer.click.RemarkAndComplaintClickListener
import com.cysazo.models.ComplaintList
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellComplainListBinding
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.getStatusFromCode

/**
 * listHistory is a var so that setData can point it at a new list. clearData empties that same
 * ArrayList instance, so a list handed in by a caller is emptied as well.
 */
class ComplaintListAdapter(
    val context: FragmentActivity,
    var listHistory: ArrayList<ComplaintList>,
    val action: (type: Int, ComplaintList) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        listHistory.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns ComplainStatusViewHolder.
        // Any other holder type would throw ClassCastException here.
        val complainHolder = holder as ComplainStatusViewHolder
        val list = listHistory[position]
        with(complainHolder) {
            // Remarks are hidden for collect requests raised by one of the user's own VPAs
            if (list.txnType != null && list.txnType.equals("COLLECT") && LaunchUiSDKActivity.vpaList.contains(list.payerVa)) {
                itemBinding.llRemarks.visibility = View.GONE
            } else {
                itemBinding.llRemarks.visibility = View.VISIBLE
            }

            // registeredDate is turned into text and then parsed as a Long, so it must hold a
            // numeric millisecond timestamp. A null or non-numeric value makes toLong throw
            // NumberFormatException.
            itemBinding.txtDateValue.text = context?.getString(
                R.string.format_value_placeholder,
                DateTimeHelper.formatTimestampToDate(list.registeredDate.toString().toLong(), "dd-MM-yyyy")
            )
            itemBinding.txtpayerva.text = context?.getString(
                R.string.format_value_placeholder,
                list.payerVa
            )
            itemBinding.txtPayerVPAValue.text = context?.getString(
                R.string.format_value_placeholder,
                list.payeeVa
            )
            itemBinding.txtAmountValue.text = context?.getString(
                R.string.format_value_placeholder,
                list.remarks
            )
            // The status code is converted with toString before the lookup, so a null code reaches
            // getStatusFromCode as the text "null".
            itemBinding.txtStatus.text = context?.getString(
                R.string.format_value_placeholder,
                getStatusFromCode(list.orgTxnStatus.toString())
            )
            itemBinding.txtRefnoValue.text = context?.getString(
                R.string.format_value_placeholder,
                list.complaintRefNo
            )

            // A new listener is built on every bind, so after RecyclerView recycles a row, a tap
            // still refers to the record now shown in it.
            val remarkAndComplaintClickListener =
                RemarkAndComplaintClickListener(this@ComplaintListAdapter, this, 3, list)
            itemBinding.root.setOnClickListener(remarkAndComplaintClickListener)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CellComplainListBinding.inflate(inflater, parent, false)
        return ComplainStatusViewHolder(binding)
    }


    /**
     * This holder looks up its TextViews by id when it is constructed. The layout must contain
     * every one of these ids, or assigning a null result to the non-null properties throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtpayerva: TextView = itemView.findViewById(R.id.txtpayerva)
        var txtPayerVPAValue: TextView = itemView.findViewById(R.id.txtPayerVPAValue)

        var txtAmount: TextView = itemView.findViewById(R.id.txtAmount)
        var txtDate: TextView = itemView.findViewById(R.id.txtDateValue)
        var txtStatus: TextView = itemView.findViewById(R.id.txtStatus)

        var txt_status_button: TextView = itemView.findViewById(R.id.txt_status_button)
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ComplainStatusViewHolder(val itemBinding: CellComplainListBinding) :
        RecyclerView.ViewHolder(itemBinding.root)


    /**
     * Wraps a lambda in an object so callers can pass something with an onClick method that
     * forwards the record.
     */
    class OnClickListener(val clickListener: (list: ComplaintList) -> Unit) {
        fun onClick(meme: ComplaintList) = clickListener(meme)
    }

    /**
     * Keeps the caller's list by reference rather than copying it. Later edits to that list appear
     * after the next refresh.
     */
    fun setData(list: ArrayList<ComplaintList>) {
        listHistory = list
        notifyDataSetChanged()

    }
}
