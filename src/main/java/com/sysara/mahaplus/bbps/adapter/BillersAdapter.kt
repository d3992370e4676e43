/*
 * Lists the billers of one category with their logos, narrows that list by name through a Filter,
 * and hands a tapped biller to the owning fragment. billerList holds what the rows show, and
 * copyList keeps the list given at construction. Filtering builds a new list and assigns it to
 * billerList, so each search runs over the full set rather than over the previous result. After
 * each filter pass the fragment is told whether the result is empty, and then the list redraws.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.BBPSInstantPayBilllFragment
import com.sysara.mahaplus.bbps.model.RetriveBillerByCategoryModel
import com.sysara.mahaplus.billpay.model.BillerDetailsModel
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener
import com.squareup.picasso.Picasso

class BillersAdapter(
    var context: Context,
    var billerList: ArrayList<RetriveBillerByCategoryModel>,
    private val fragment: BBPSInstantPayBilllFragment?, categoryName: String?
) : RecyclerView.Adapter<BillersAdapter.ViewHolder>(), Filterable {

    var customListner: customButtonListener? = null
    // Keeps the unfiltered list the filter searches in
    private val copyList: ArrayList<RetriveBillerByCategoryModel> = billerList
    /**
     * Throws if the constructor gets a null category name.
     */
    var categoryName: String = categoryName!!
    var tag: String? = null

    var isFavourite: String? = null

    var listener: BillerListener? = null

    var blrId: String? = null

    fun setBillerListner(listener: BillerListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
        val v =
            View.inflate(context, R.layout.biller_list_cell, null)
        v.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val biller = billerList[position]

        viewHolder.tv_billerName.text = biller.billerName

        // Picasso loads the logo asynchronously into the reused image view.
        Picasso.get().load(biller.billerLogo).into(viewHolder.img_biller)

        // The position is captured at bind time. The click builds a BillerDetailsModel with only
        // its id and name set, and passes the list currently shown, which may be a filtered one.
        viewHolder.clBiller.setOnClickListener {
            if (fragment != null) {
                fragment.onBillerClick(position, BillerDetailsModel().apply { BillerId = biller.billerId; BillerName = biller.billerName }, biller.billerId, billerList)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tv_billerName: TextView = itemView.findViewById(R.id.tv_billerName)
        var clBiller: ConstraintLayout = itemView.findViewById(R.id.clBiller)
        var img_biller: ImageView = itemView.findViewById(R.id.img_biller)

    }

    override fun getItemCount(): Int {
        return billerList.size
    }

    interface BillerListener {
        fun onBillerClick(
            position: Int,
            biller: BillerDetailsModel,
            categoryName: String?,
            list: ArrayList<RetriveBillerByCategoryModel>?
        )
    }

    private var customFilter: CustomFilter? = null

    /**
     * The filter is created on first use and reused for every search.
     */
    override fun getFilter(): Filter {
        if (customFilter == null) customFilter = CustomFilter()
        return customFilter as CustomFilter
    }

    inner class CustomFilter : Filter() {
        /**
         * Runs off the main thread. The keyword is lowercased and matched as a substring, so "ele"
         * matches "Electricity Board", and an empty keyword matches every biller. A null
         * billerName throws here.
         */
        override fun performFiltering(keyword: CharSequence): FilterResults {
            val filtered = FilterResults()
            val key = keyword.toString().toLowerCase()

            val list = ArrayList<RetriveBillerByCategoryModel>(copyList.size)
            for (item in copyList) {

                if (item.billerName!!.toLowerCase().contains(key)) list.add(item)

            }

            filtered.values = list
            filtered.count = list.size

            return filtered
        }

        /**
         * Runs on the main thread and replaces billerList with the filtered list, leaving copyList
         * untouched.
         */
        override fun publishResults(constraint: CharSequence, filtered: FilterResults) {
            billerList = filtered.values as ArrayList<RetriveBillerByCategoryModel>
            if (fragment != null) {
                fragment.handleErrorView(billerList.isEmpty())
            }
            notifyDataSetChanged()
        }
    }

    companion object {

        var IDENTIFIER_VALUE: String = "PayeeDetails"

    }
}
