/*
 * Lists saved payment beneficiaries in a RecyclerView and filters them by search text. Two lists
 * take part: alllistHistory is the source the filter searches, and listHistory is what is drawn.
 * getFilter replaces listHistory with the matching rows and then calls onFilterChanged so the host
 * can react. Taps on a row's name area and on its delete area go to the onClickMandate handler as
 * itemClick and itemDelete. setData points both lists at the same object, so a new list becomes
 * both the shown rows and the search source.
 */
package com.cysazo.upi.psp.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.Beneficiary
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellBeneficiaryHistoryBinding
import com.cysazo.upi.psp.ui.BeneListInterface.onClickMandate
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.getInitials
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.visible

class BeneficiaryHistoryAdapter(
    val context: FragmentActivity,
    var listHistory: ArrayList<Beneficiary>,
    var onclickMandate: onClickMandate,
    var alllistHistory: ArrayList<Beneficiary>,
    var allowDelete: Boolean = true,
    var onFilterChanged: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {


    inner class BeneficiaryHistoryViewHolder(val itemBinding: CellBeneficiaryHistoryBinding) : RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Clears both lists in place; when they are the same object, as after setData or an empty
     * search, this amounts to a single clear.
     */
    fun clearData() {
        listHistory.clear()
        alllistHistory.clear()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Android runs performFiltering on a worker thread and then publishResults on the main
             * thread. An empty query returns the full source list itself, not a copy. Any other
             * text keeps the rows whose name or nickname contains it, ignoring case, so "AB" keeps
             * a row whose nickname contains "ab".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filterResults = FilterResults()
                if (charString.isEmpty()) {
                    filterResults.values = alllistHistory
                } else {

                    val filteredList = ArrayList<Beneficiary>()

                    for (row in alllistHistory) {

                        // name or nick name match, ignoring case

                        if (row.beneName.contains(charString, true)
                            || row.beneNickName.contains(charString, true)) {
                            filteredList.add(row)
                        }
                    }

                    filterResults.values = filteredList
                }

                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The displayed list is swapped before notifying, and onFilterChanged runs last so
                // the host sees the new item count.
                listHistory = filterResults?.values as ArrayList<Beneficiary>
                notifyDataSetChanged()

                onFilterChanged()

            }
        }
    }

    override fun getItemCount(): Int {
        return listHistory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BeneficiaryHistoryViewHolder

        // Get the data model based on position
        val beneficiary = listHistory[position]
        // Each visibility is set in both branches because recycled rows keep the state of the
        // beneficiary they showed before.
        if (allowDelete) {
            holder.itemBinding.layoutDeleteBene.visible()

        } else {
            holder.itemBinding.layoutDeleteBene.gone()

        }

        holder.itemBinding.imgSelector.text = getInitials(beneficiary.beneName)
        holder.itemBinding.vpaText.text = context.getString(R.string.upi_id) + " " + beneficiary.beneVpa
        if (beneficiary.beneNickName == null || beneficiary.beneNickName.isEmpty()) {
            holder.itemBinding.nickNameText.gone()
        } else {
            holder.itemBinding.nickNameText.visible()
            holder.itemBinding.nickNameText.text = context.getString(R.string.nick_name) + ": " + beneficiary.beneNickName
        }
        // A beneficiary with both a non-empty IFSC and a non-empty account is shown as a bank
        // account with its number masked, and its UPI ID line is hidden; otherwise only the UPI ID
        // line shows.
        if (beneficiary.ifsc != null && beneficiary.ifsc.isNotEmpty() && beneficiary.account != null && beneficiary.account.isNotEmpty()) {
            holder.itemBinding.vpaText.gone()
            holder.itemBinding.accountText.visible()
            holder.itemBinding.ifscText.visible()
            holder.itemBinding.accountText.text = context.getString(R.string.account) + " " + maskAccount(beneficiary.account, 4)
            holder.itemBinding.ifscText.text = context.getString(R.string.ifsc) + " " + beneficiary.ifsc
        } else {
            holder.itemBinding.vpaText.visible()
            holder.itemBinding.accountText.gone()
            holder.itemBinding.ifscText.gone()
        }

        holder.itemBinding.layBeneName.setOnClickListener {
            onclickMandate.itemClick(beneficiary)
        }

        holder.itemBinding.layoutDeleteBene.setOnClickListener {
            onclickMandate.itemDelete(beneficiary)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val itemBinding: CellBeneficiaryHistoryBinding = CellBeneficiaryHistoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BeneficiaryHistoryViewHolder(itemBinding)

    }

    fun setData(list: ArrayList<Beneficiary>) {
        listHistory = list
        alllistHistory = list
        notifyDataSetChanged()
    }


    /**
     * Wraps a lambda as an object whose onClick passes the beneficiary straight to it.
     */
    class OnClickListener(val clickListener: (beneficiary: Beneficiary) -> Unit) {
        fun onClick(meme: Beneficiary) = clickListener(meme)
    }
}
