/*
 * Lists billers by name, using the Hindi name when Hindi is the selected language, and passes taps
 * to a registered BillerListener. copyList keeps the list given to the constructor, so each search
 * runs over the full set. commonOptList is replaced by each search result, and that list is what
 * the count and binding read. After each result is published, the fragment is told whether the
 * result is empty.
 */
package com.sysara.mahaplus.dashboard.adapter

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
import com.sysara.mahaplus.billpay.model.BillerDetailsModel
import com.sysara.mahaplus.dashboard.fragment.FeatureSearchFragment
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

class SearchFeatureAdapter(
        var context: Context, var commonOptList: ArrayList<BillerDetailsModel>,
        private val fragment: FeatureSearchFragment?) : RecyclerView.Adapter<SearchFeatureAdapter.ViewHolder>(), Filterable {

    /**
     * Holds only the row view inflated most recently; each onCreateViewHolder call overwrites it.
     */
    var rootview: View? = null

    //custom filter for search
    private var filter: CustomFilter? = null

    //unfiltered list the search runs on
    private val copyList: ArrayList<BillerDetailsModel>
    /**
     * Set through setBillerListner; taps are ignored while it is null.
     */
    var listener: BillerListener? = null

    init {
        // At first both fields point to the same list object. After publishResults assigns a
        // result list to commonOptList, copyList still holds the original entries.
        copyList = commonOptList
    }

    //click listener
    fun setBillerListner(listener: BillerListener?) {
        this.listener = listener
    }

    interface BillerListener {
        fun onBillerClick(pos: Int, model: BillerDetailsModel)
    }

    /**
     * method to bind data to cells
     * @param holder passed view holder
     * @param position current cell pos
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (UserInfoData.instance != null) {
            // The Hindi name is used only when the UserInfoData singleton exists and its
            // selectedLanguage is exactly "hi"; a null selectedLanguage throws.
            val isHindiSelected = UserInfoData.instance!!.selectedLanguage!! == "hi"
            if (isHindiSelected) {
                holder.optionTextView!!.text = commonOptList[position].BillerNameHindi
            } else {
                holder.optionTextView!!.text = commonOptList[position].BillerName
            }
        } else {
            holder.optionTextView!!.text = commonOptList[position].BillerName
        }
        holder.optionView!!.setOnClickListener { v ->
            val pos = position

            if (listener != null) {
                listener!!.onBillerClick(pos, commonOptList[pos])
            }
            // Every tap binds all rows again.
            notifyDataSetChanged()

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with no parent, so its layout params are set by hand below: full
        // width and content height.
        rootview = View.inflate(context, R.layout.search_list_item, null)
        val lp = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootview!!.layoutParams = lp
        return ViewHolder(rootview!!)
    }


    /**
     * One CustomFilter is created on first use and reused for every later search.
     */
    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CustomFilter()
        }
        return filter!!
    }


    override fun getItemCount(): Int {
        return commonOptList.size
    }

    /**
     * view holder for each cell
     * @param itemView passed view holder given to function
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var optionTextView: TextView
        var imgIcon: ImageView
        var optionView: ConstraintLayout

        init {
            optionTextView = itemView.findViewById(R.id.optionTextView)
            imgIcon = itemView.findViewById(R.id.imageView7)
            optionView = itemView.findViewById(R.id.optionView)
        }
    }

    /**
     * custom filter class for search functionality.
     */
    inner class CustomFilter : Filter() {

        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = Filter.FilterResults()
            // The query and each name are both lowercased, so "ele" matches a biller named
            // "Electricity Board".
            val filterstring = constraint.toString().toLowerCase()
            // The capacity is set to the full list size, so the result list never has to grow.
            val fList = ArrayList<BillerDetailsModel>(copyList.size)
            for (model in copyList) {
                // Only BillerName is searched, even when Hindi names are shown; a null BillerName
                // throws.
                if (model.BillerName!!.toLowerCase().contains(filterstring)) {
                    fList.add(model)
                }
            }
            results.values = fList
            results.count = fList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            // Filter runs performFiltering on a worker thread and publishResults on the main
            // thread. After this assignment, getItemCount and onBindViewHolder read the filtered
            // list.
            commonOptList = filterResults.values as ArrayList<BillerDetailsModel>
            try {
                // Passes true when no biller matched, so the fragment can show its empty-result
                // view.
                fragment?.handleErrorView(commonOptList.isEmpty())

                notifyDataSetChanged()
            } catch (e: ClassCastException) {
                Utilities.showStackTrace(e)
            }
        }
    }
}
