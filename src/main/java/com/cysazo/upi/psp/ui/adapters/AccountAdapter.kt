/*
 * Shows a list of bank accounts in a RecyclerView, one CellBusinessCategoryBinding row per
 * Accounts item, and reports a tapped row through onCategorySelected. The caller supplies the list
 * at construction and can swap it with setData or empty it with clearData, and both redraw the
 * whole list. When showCreditOption is false, rows whose accountType is exactly "CREDIT" are drawn
 * faded and disabled.
 */
package com.cysazo.upi.psp.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.Accounts
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellBusinessCategoryBinding
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.maskAccount
import com.cysazo.upi.psp.utils.visible

class AccountAdapter(
    val context: Context,
    var listCategory: ArrayList<Accounts>,
    val showCreditOption: Boolean = true,
    val onCategorySelected: (category: Accounts) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * Empties the list object in place, so any caller holding the same ArrayList sees it emptied
     * too.
     */
    fun clearData() {
        listCategory.clear()
        notifyDataSetChanged()
    }

    inner class BusinessCategoryViewHolder(val itemBinding: CellBusinessCategoryBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int {
        return listCategory.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BusinessCategoryViewHolder

        // Get the data model based on position
        val category = listCategory[position]
        holder.itemBinding.txtAccountType.visible()
        // Both SOD and UOD are shown under the one overdraft label; every other account type is
        // shown as its raw value.
        if (category.accountType.equals("SOD") || category.accountType.equals("UOD")) {
            holder.itemBinding.txtAccountType.text = context.getString(R.string.over_draft)
        } else {
            holder.itemBinding.txtAccountType.text = category.accountType
        }
        if (!category.account_provider_name.isNullOrEmpty()) {
            holder.itemBinding.txtAccountName.visible()
            holder.itemBinding.txtAccountName.text = category.account_provider_name
        } else {
            holder.itemBinding.txtAccountName.gone()
        }
        holder.itemBinding.txtAccountName.text = category.account_provider_name
        // Set item views based on your views and data model

        holder.itemBinding.txtCategory.text = maskAccount(category.account.toString())
        holder.itemBinding.root.setOnClickListener {
            onCategorySelected(category)
        }

        // Every branch sets clickable, alpha and enabled together because rows are recycled: a row
        // that once held a CREDIT account would otherwise stay faded and disabled when rebound to
        // a different account.
        if (showCreditOption) {
            holder.itemBinding.root.isClickable = true
            holder.itemBinding.root.alpha = 1.0f
            holder.itemBinding.root.isEnabled = true
        } else {
            if (category.accountType == "CREDIT") {
                holder.itemBinding.root.isClickable = false
                holder.itemBinding.root.alpha = 0.4f
                holder.itemBinding.root.isEnabled = false
            } else {
                holder.itemBinding.root.isClickable = true
                holder.itemBinding.root.alpha = 1.0f
                holder.itemBinding.root.isEnabled = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val itemBinding: CellBusinessCategoryBinding = CellBusinessCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BusinessCategoryViewHolder(itemBinding)

    }

    /**
     * Replaces the list reference rather than copying it, so later changes the caller makes to
     * this list show up on the next redraw.
     */
    fun setData(list: ArrayList<Accounts>) {
        listCategory = list
        notifyDataSetChanged()
    }


}
