/*
 * Shows a plain list of category strings in RecyclerView rows built from the same cell layout as
 * the account list, and hands the tapped string to onCategorySelected. setData swaps in a new list
 * reference and clearData empties the current list in place; both redraw every row.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.upi.psp.databinding.CellBusinessCategoryBinding

class BusinessCategoryAdapter(
    val context: Context,
    var listCategory: ArrayList<String>,
    val onCategorySelected: (category: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    fun clearData() {
        listCategory.clear()
        notifyDataSetChanged()
    }

    inner class BusinessCategoryViewHolder(val itemBinding: CellBusinessCategoryBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int {
        return listCategory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BusinessCategoryViewHolder

        // Get the data model based on position
        val category = listCategory[position]

        // Set item views based on your views and data model
        holder.itemBinding.txtCategory.text = category
        // The listener captures this row's string, so a recycled row reports the category it was
        // last bound to.
        holder.itemBinding.root.setOnClickListener {
            onCategorySelected(category)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val itemBinding: CellBusinessCategoryBinding = CellBusinessCategoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return BusinessCategoryViewHolder(itemBinding)

    }

    /**
     * No copy is made, so the adapter and the caller share this list afterwards.
     */
    fun setData(list: ArrayList<String>) {
        listCategory = list
        notifyDataSetChanged()
    }


}
