/*
 * Shows a searchable list of beneficiaries in a RecyclerView. Each row has an initials badge
 * tinted in the beneficiary's color, the name and the mobile number, and a tap is passed to the
 * listener set through setCustomButtonListener. Searching goes through getFilter: the filter
 * matches names against the list given to the constructor, replaces the shown list with the
 * matches, tells the fragment whether nothing matched, and redraws every row. Because the
 * constructor's list is never replaced, each search starts from the full set, and an empty search
 * text brings it all back.
 */
package com.sysara.mahaplus.imt.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.fragments.IMTToAccountFragment
import com.sysara.mahaplus.imt.listeners.iIMTSelectedBeneListener
import com.sysara.mahaplus.imt.model.IMTBeneficiary
import com.sysara.mahaplus.utils.Utilities

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Locale

class IMTToAccountAdapter(context: Context, beneficiaries: List<IMTBeneficiary>?, tag: String, fragment: IMTToAccountFragment?) : RecyclerView.Adapter<IMTToAccountAdapter.ViewHolder>(), Filterable {
    private val context: Context
    private var beneficiaries: List<IMTBeneficiary>?
    private val fragment: IMTToAccountFragment?
    private val originalBeneficiaries: List<IMTBeneficiary>?
    private var customFilter: CustomFilter? = null
    internal var customButtonListener: iIMTSelectedBeneListener? = null
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so onBindViewHolder never reads from a null list.
        return if (beneficiaries != null) beneficiaries!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating without a parent drops the layout file's root sizes, so explicit full-width,
        // wrap-height params are set next.
        val view = View.inflate(context, R.layout.to_account_select_cell, null)
        val layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, so they index the currently shown, possibly filtered,
        // list.
        val beneficiary = beneficiaries!![position]
        holder.tvShortName.text = Utilities.getNameCharacter(beneficiary.beneficiaryName)
        holder.tvPayeeName.text = beneficiary.beneficiaryName
        holder.tvPayeeAccountNumber.text = "Mobile Number "+beneficiary.beneficiaryMobile
        holder.imgFavourite.visibility = View.GONE
        holder.tvShortName.setTextColor(beneficiary.color)
        // SRC_ATOP tints the row background drawable with the same color used for the initials
        // text.
        holder.backgroundLL.getBackground().setColorFilter(beneficiary.color, PorterDuff.Mode.SRC_ATOP)
        // A new listener is made on every bind so that it holds this row's current holder and
        // beneficiary.
        holder.cell.setOnClickListener(ItemClickListener(holder, beneficiary))
    }

    private inner class ItemClickListener internal constructor(private val holder: ViewHolder, private val item: IMTBeneficiary) : View.OnClickListener {
        override fun onClick(v: View) {
            when (v.id) {
                // The position is read at tap time, so it matches the row's place in the filtered
                // list; the listener must be set before any row is tapped.
                holder.cell.id -> customButtonListener!!.selectedBene(holder.adapterPosition, item)
            }
        }

    }

    fun setCustomButtonListener(listener: iIMTSelectedBeneListener?) {
        customButtonListener = listener
    }

    inner class CustomFilter : Filter() {
        // Keeps the beneficiaries whose name contains the search text, ignoring case
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            // The search text and each name are lowercased with the same default locale, so "RA"
            // matches "Ravi"; an empty text matches every name.
            val search = constraint.toString().lowercase(Locale.getDefault())
            // Sized to the full list, which is the largest possible result.
            val list: MutableList<IMTBeneficiary> = ArrayList(originalBeneficiaries!!.size)
            for (beneficiary in originalBeneficiaries) {
                // Every name must be non-null, or the filter fails here.
                if (beneficiary.beneficiaryName!!.lowercase(Locale.getDefault()).contains(search)) {
                    list.add(beneficiary)
                }
            }
            results.values = list
            results.count = list.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Only the shown list changes; originalBeneficiaries stays the source for the next
            // search.
            beneficiaries = results.values as List<IMTBeneficiary>
            if (fragment != null) {
                // The fragment gets true when no beneficiary matched.
                fragment.handleErrorView(beneficiaries!!.isEmpty())
            }
            notifyDataSetChanged()
        }

    }

    override fun getFilter(): Filter {
        // One filter instance is created on first use and then reused.
        if (customFilter == null) {
            customFilter = CustomFilter()
        }
        return customFilter!!
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPayeeAccountNumber: TextView
        var tvPayeeName: TextView
        var tvShortName: TextView
        var imgFavourite: ImageButton
        var person_avatar: CircleImageView
        var backgroundLL: ConstraintLayout
        var cell: ConstraintLayout

        init {
            tvPayeeAccountNumber = itemView.findViewById(R.id.tvPayeeAccountNumber)
            tvPayeeName = itemView.findViewById(R.id.tvPayeeName)
            tvShortName = itemView.findViewById(R.id.tvShortName)
            imgFavourite = itemView.findViewById(R.id.imgFavourite)
            person_avatar = itemView.findViewById(R.id.person_avatar)
            backgroundLL = itemView.findViewById(R.id.backgroundLL)
            cell = itemView.findViewById(R.id.cl_main)
        }
    }

    init {
        // Both fields start as the same list; filtering later points beneficiaries at a new one.
        this.originalBeneficiaries = beneficiaries
        this.beneficiaries = beneficiaries
        this.context = context
        this.fragment = fragment
    }
}
