/*
 * Shows providers in a RecyclerView, filters them by provider name and passes the tapped provider
 * to onCategorySelected. Two lists are kept: listCategoryAll is the source that filtering reads,
 * and listCategory is what getItemCount and onBindViewHolder show. The Filter builds a subset from
 * listCategoryAll, and publishResults swaps it into listCategory before a full refresh. setData
 * points both fields at the list it is given, so they are the same object until a filter result is
 * published.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.Providers
import com.cysazo.upi.psp.databinding.CellBusinessCategoryBinding
import java.util.Locale

class ProviderAdapter(
    val context: Context,
    var listCategoryAll: ArrayList<Providers>,
    var listCategory: ArrayList<Providers>,
    val onCategorySelected: (providers: Providers) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Both fields take the same reference, so a later clearData empties that one list, and the
     * next filter starts from all of it.
     */
    fun setData(list: ArrayList<Providers>) {
        this.listCategory = list
        this.listCategoryAll = list
        notifyDataSetChanged()
    }

    fun clearData() {
        listCategory.clear()
        listCategoryAll.clear()
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(search: CharSequence?): FilterResults {
                // A null search becomes the text "null" through toString, so it is matched as that
                // word and not treated as empty.
                val query = search.toString()
                // Case-insensitive match on the provider name; an empty query restores the full list
                val filtered = if (query.isEmpty()) listCategoryAll else listCategoryAll.filter {
                    // Both sides are lowercased with Locale.ROOT, so the query "bank" matches a
                    // provider named "State BANK" whatever the device language is.
                    return@filter it.accountProvider.toString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))
                } as ArrayList<Providers>

                val filterResults = FilterResults()
                // The filtered list is returned, so publishResults can set it on the field
                // before the refresh.
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(sequence: CharSequence?, result: FilterResults?) {
                // Runs on the UI thread after performFiltering; replacing the field, not the
                // list's contents, keeps listCategoryAll whole for the next query.
                listCategory = result?.values as ArrayList<Providers>
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return listCategory.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val businessCategoryViewHolder = holder as BusinessCategoryViewHolder
        val businessCategory = listCategory[position]
        // The shared cell layout has an icon slot, which is always hidden for provider rows.
        businessCategoryViewHolder.itemBinding.imvAccountType.visibility = View.GONE
        businessCategoryViewHolder.itemBinding.txtCategory.text = businessCategory.accountProvider
        // The listener is set again on every bind, so a recycled row reports the provider now at
        // its position.
        businessCategoryViewHolder.itemBinding.root.setOnClickListener {
            onCategorySelected(businessCategory)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CellBusinessCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BusinessCategoryViewHolder(binding)
    }


    inner class BusinessCategoryViewHolder(val itemBinding: CellBusinessCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

}
