/*
 * Shows option strings, each with an icon chosen from its text, and passes the tapped string to
 * onOptionSelected. It reuses the business category cell layout and turns on the icon slot that
 * ProviderAdapter hides. setData swaps in a new list, clearData empties the current one, and both
 * redraw every row.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellBusinessCategoryBinding

class SelectionAdapter(
    val context: Context,
    var listOptions: ArrayList<String>,
    val onOptionSelected: (option: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setData(list: ArrayList<String>) {
        this.listOptions = list
        notifyDataSetChanged()
    }

    fun clearData() {
        listOptions.clear()
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return listOptions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val optionsViewHolder = holder as OptionsViewHolder
        val selectionText = listOptions[position]
        optionsViewHolder.itemBinding.txtCategory.text = selectionText
        // Set on every bind, so the icon shows whatever the layout's default visibility is.
        optionsViewHolder.itemBinding.imvAccountType.visibility = View.VISIBLE
        // Matching is on the exact text, so "bank account" in lower case would not match and would
        // get the credit card icon.
        when (selectionText) {
            "Bank Account" -> {
                optionsViewHolder.itemBinding.imvAccountType.setImageResource(R.drawable.ic_bank_account)
            }
            "Credit Card" -> {
                optionsViewHolder.itemBinding.imvAccountType.setImageResource(R.drawable.ic_credit_card)
            }
            // Any other option falls back to the credit card icon
            else -> {
                optionsViewHolder.itemBinding.imvAccountType.setImageResource(R.drawable.ic_credit_card)
            }
        }
        // The callback gets the option text itself, not its position.
        optionsViewHolder.itemBinding.root.setOnClickListener{
            onOptionSelected(selectionText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CellBusinessCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionsViewHolder(binding)
    }


    inner class OptionsViewHolder(val itemBinding: CellBusinessCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
