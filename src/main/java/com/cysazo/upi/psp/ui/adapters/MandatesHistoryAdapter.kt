/*
 * Shows mandate transaction details as a list of cells, one per transaction, and reports taps on a
 * cell through `onItemClick`. Each field is formatted through the same string resource. `setData`
 * sorts the new list newest first by its parsed date, while the list passed to the constructor is
 * shown in the order given.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cysazo.models.MandateTransactionDetails
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellMandatesHistoryBinding
import com.cysazo.upi.psp.utils.DateTimeHelper

class MandatesHistoryAdapter(
    val context: Context,
    private var listMandatesHistory: ArrayList<MandateTransactionDetails>,
    val onItemClick: (MandateTransactionDetails) -> Unit


) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MandatesViewHolder(val itemBinding: CellMandatesHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CellMandatesHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MandatesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MandatesViewHolder
        // Every field goes through `format_value_placeholder`, so null fields are formatted by
        // that resource rather than skipped.
        val data = listMandatesHistory[position]
        viewHolder.itemBinding.txtPayerVpaValue.text =
            context.getString(R.string.format_value_placeholder, data.payer)
        viewHolder.itemBinding.txtPayeeVpaValue.text =
            context.getString(R.string.format_value_placeholder, data.payee)
        viewHolder.itemBinding.txtAmountValue.text =
            context.getString(R.string.format_value_placeholder, data.amount)
        viewHolder.itemBinding.txtStatusValue.text =
            context.getString(R.string.format_value_placeholder, data.status)
        viewHolder.itemBinding.txtCreationDateValue.text =
            context.getString(R.string.format_value_placeholder, data.date)
        viewHolder.itemBinding.txtTranID.text =
            context.getString(R.string.format_value_placeholder, data.txnId)
        viewHolder.itemBinding.txtRRN.text =
            context.getString(R.string.format_value_placeholder, data.rrn)
        viewHolder.itemBinding.txtTxnType.text =
            context.getString(R.string.format_value_placeholder, data.txnType)
        viewHolder.itemBinding.txtNoteValue.text =
            context.getString(R.string.format_value_placeholder, data.note)
        // The whole cell is the tap target, and it reports this bind's item.
        viewHolder.itemBinding.root.setOnClickListener {
            onItemClick(data)
        }
    }

    override fun getItemCount() = listMandatesHistory.size

    /**
     * Replaces the list with a sorted copy, so the caller's list is not reordered.
     */
    fun setData(list: ArrayList<MandateTransactionDetails>) {
        listMandatesHistory = list
            .sortedByDescending {
                DateTimeHelper.toCalendar(
                    it.date.toString(),
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )?.timeInMillis
            }
            .toCollection(ArrayList())
        // The whole list is refreshed, because the sort can move any row.
        notifyDataSetChanged()
    }
}
