/*
 * Shows IMT beneficiaries in a RecyclerView and filters them by name as the user searches.
 * allBeneficiaries keeps the full list untouched, while displayedBeneficiaries holds what is
 * shown. The filter builds its matches from the full list off the main thread. publishResults then
 * swaps the matches in, tells the fragment whether the result is empty, and redraws.
 */
package com.sysara.mahaplus.imt.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.fragments.IMTBeneficiaryFragment
import com.sysara.mahaplus.imt.model.IMTBeneficiary
import com.sysara.mahaplus.utils.Utilities
import de.hdodenhof.circleimageview.CircleImageView

class IMTBeneAdapter(
    private val context: Context,
    accountsList: List<IMTBeneficiary>,
    private val fragment: IMTBeneficiaryFragment?
) : RecyclerView.Adapter<IMTBeneAdapter.ViewHolder>(), Filterable {
    /**
     * Starts as the full list and is replaced by each filter result; getItemCount reads it, so it
     * bounds the positions onBindViewHolder indexes.
     */
    private var displayedBeneficiaries: List<IMTBeneficiary>? = accountsList
    /**
     * Every search starts from this original list, so widening a query after narrowing it brings
     * hidden rows back.
     */
    private val allBeneficiaries: List<IMTBeneficiary> = accountsList
    private var beneFilter: CustomFilter? = null

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val mBene = displayedBeneficiaries!![position]

        viewHolder.tvPayeeAccountNumber.text = mBene.beneficiaryMobile
        viewHolder.tvPayeeName.text = mBene.beneficiaryName
        viewHolder.tvShortName.text = Utilities.getNameCharacter(mBene.beneficiaryName)
        viewHolder.tvShortName.setTextColor(mBene.color)
        // The beneficiary's color tints both the initials text and the row background, drawn over
        // the drawable with SRC_ATOP.
        viewHolder.backgroundLL.background.setColorFilter(mBene.color, PorterDuff.Mode.SRC_ATOP)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the params are set here to make each row full width and as
        // tall as its content.
        val view = View.inflate(context, R.layout.imt_bene_cell_layout, null)
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = params
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return displayedBeneficiaries?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var swipeLayout: SwipeRevealLayout = itemView.findViewById(R.id.swipe_layout)
        var tvPayeeName: TextView = itemView.findViewById(R.id.tvPayeeName)
        var tvPayeeAccountNumber: TextView = itemView.findViewById(R.id.tvPayeeAccountNumber)
        var tvShortName: TextView = itemView.findViewById(R.id.tvShortName)
        var person_avatar: CircleImageView = itemView.findViewById(R.id.person_avatar)
        var backgroundLL: ConstraintLayout = itemView.findViewById(R.id.backgroundLL)
        var cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
    }

    override fun getFilter(): Filter {
        // Created on first request and reused for every later search.
        if (beneFilter == null) {
            beneFilter = CustomFilter()
        }

        return beneFilter!!
    }

    inner class CustomFilter : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filterResults = FilterResults()
            // Matching is a case-insensitive substring test on the name: "RA" becomes "ra" and
            // matches Ravi and Kiran but not Sunil. An empty query matches every beneficiary, and
            // a null name throws at the !!.
            val searchText = constraint.toString().lowercase()
            val suggestions: MutableList<IMTBeneficiary> = ArrayList(allBeneficiaries.size)
            for (bene in allBeneficiaries) {
                if (bene.beneficiaryName?.lowercase()!!.contains(searchText)) {
                    suggestions.add(bene)
                }
            }

            filterResults.values = suggestions
            filterResults.count = suggestions.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            displayedBeneficiaries = filterResults.values as List<IMTBeneficiary>

            // Runs on the main thread after each search, letting the fragment show or hide its
            // empty-result view before the list is redrawn.
            fragment?.handleErrorView(displayedBeneficiaries!!.isEmpty())

            notifyDataSetChanged()
        }
    }
}
