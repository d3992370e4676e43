/*
 * Shows MMID payees in a RecyclerView and filters them by name. The constructor stores the given
 * list as both payeeList, which rows are drawn from, and copyList, which the filter searches.
 * onBindViewHolder fills each row from payeeList and attaches click listeners that carry the row's
 * position and its Beneficiary. A published filter result replaces payeeList with a new list and
 * tells the fragment whether that list is empty. updateUI removes a matching payee from payeeList,
 * and also from copyList once the two differ; updatFaveUI redraws the rows after a favourite
 * change.
 */
package com.sysara.mahaplus.fundTransfer.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.ActionClickListener2
import app.clicklisteners.MultiActionClickListener
import app.fundtransfer.ui.MmidPayeeClickListener
import app.fundtransfer.ui.MmidPayeeEditClickListener
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragment.MmidFragment
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener
import java.util.Locale

/**
 * transferType is kept in tag, and mmidFragment may be null, in which case filter results are not
 * reported to any fragment.
 */
class MmidPayeeAdapter(context: Context, accountsList: ArrayList<Beneficiary>, transferType: String?, mmidFragment: MmidFragment?) :
    RecyclerView.Adapter<MmidPayeeAdapter.ViewHolder>(), Filterable {
    var context: Context
    /**
     * Set in init and replaced by each published filter result; getItemCount and onBindViewHolder
     * read it with !!, so it must stay non-null after construction.
     */
    var payeeList: ArrayList<Beneficiary>? = null
    var tag: String? = null
    // Same list instance as the one passed in; source for filtering
    private val copyList: ArrayList<Beneficiary>
    var mmidFragment: MmidFragment? = null
    var customListner: customButtonListener? = null
    var updateFavouriteListener: updateFavouriteListener? = null
    var isFavourite: String? = null
    /**
     * Created on the first getFilter call and reused afterwards, so every filter call runs against
     * the same copyList.
     */
    private var filter: CustomFilter? = null

    init {
        this.context = context
        this.payeeList = accountsList
        // Until a filter publishes, payeeList and copyList are the same object, so removeAt in
        // updateUI also shrinks the filter source; after that, updateUI removes from both.
        copyList = accountsList
        tag = transferType
        this.mmidFragment = mmidFragment
    }

    fun setCustomButtonListner(customListner: customButtonListener?) {
        this.customListner = customListner
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MmidPayeeAdapter.ViewHolder {
        val holder: MmidPayeeAdapter.ViewHolder
        val cell: View
        // The view is inflated without a parent, so the layout root has no RecyclerView params;
        // the explicit params below give full width and wrapped height.
        cell = View.inflate(context, R.layout.fav_payee_cell_item, null)
        cell.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        holder = ViewHolder(cell)
        return holder
    }

    override fun onBindViewHolder(viewHolder: MmidPayeeAdapter.ViewHolder, position: Int) {
        // position indexes payeeList, which after filtering is the filtered list, not copyList.
        val beneficiaryModel: Beneficiary = payeeList!!.get(position)
        // String.format prints a null MMID or mobile as the text "null", for example "MMID null |
        // 98xxxxxxx".
        viewHolder.tvPayeeAccountNumber.text = String.format(
            "MMID %s | %s",
            beneficiaryModel.beneMmid, beneficiaryModel.beneMobile
        )
        viewHolder.tvPayeeName.text = String.format(
            "%s (%s)",
            beneficiaryModel.beneName,
            beneficiaryModel.beneNickName
        )
        // isActive must be non-null or the !! throws; an empty value hides the status label, and
        // any other value is shown as its text.
        if (beneficiaryModel.isActive!!.isEmpty()) {
            viewHolder.tvActivationStatus.visibility = View.GONE
        } else {
            viewHolder.tvActivationStatus.text = beneficiaryModel.isActive
            viewHolder.tvActivationStatus.visibility = View.VISIBLE
        }
        // Initials of the first two words of the name
        val beneficiaryName = beneficiaryModel.beneName
        // "ab cd" gives "AC", "ab" gives "A", "ab " splits to ["ab", ""] and gives "A", and an
        // empty or null name leaves the label empty.
        if (beneficiaryName != null && beneficiaryName.contains(" ")) {
            val firstLetters = beneficiaryName.split(" ").toTypedArray()
            if (firstLetters.size > 1) {
                var firstLetter = firstLetters[0]
                var secondLetter = firstLetters[1]
                if (firstLetter != null && firstLetter.length > 0) {
                    firstLetter = firstLetter.substring(0, 1).uppercase(Locale.getDefault())
                }
                if (secondLetter != null && secondLetter.length > 0) {
                    secondLetter = secondLetter.substring(0, 1).uppercase(Locale.getDefault())
                }
                firstLetter = firstLetter + secondLetter
                viewHolder.tvShortName.text = firstLetter
            } else {
                var firstLetter = firstLetters[0]
                if (firstLetter != null && firstLetter.length > 0) {
                    firstLetter = firstLetter.substring(0, 1).uppercase(Locale.getDefault())
                }
                viewHolder.tvShortName.text = firstLetter
            }
        } else {
            // Reached when the name is null or has no space; orEmpty and take(1) keep a null or
            // empty name from throwing.
            val firstLetter = beneficiaryName.orEmpty().take(1).uppercase(Locale.getDefault())
            viewHolder.tvShortName.text = firstLetter
        }
        // Each listener is built with the position and beneficiary known at bind time, so rows
        // have to be rebound after the list changes for the listeners to hold current indexes.
        viewHolder.img_delete.setOnClickListener(
            MmidPayeeClickListener(
                position,
                0,
                this,
                beneficiaryModel
            )
        )
        viewHolder.img_edit.setOnClickListener(
            MmidPayeeEditClickListener(
                position,
                0,
                this,
                beneficiaryModel
            )
        )
        viewHolder.frontLayoutPayee.setOnClickListener(
            MultiActionClickListener(
                2,
                this,
                beneficiaryModel
            )
        )
        // equals on a nullable String: a null isFavourite, or any value other than exactly "Y"
        // (case-sensitive), shows the plain star.
        if (beneficiaryModel.isFavourite.equals("Y")) {
            viewHolder.imgFavourite.setImageResource(R.drawable.ic_starselected)
        } else {
            viewHolder.imgFavourite.setImageResource(R.drawable.ic_star)
        }
        viewHolder.imgFavourite.setOnClickListener(
            ActionClickListener2(
                position,
                1,
                this,
                beneficiaryModel
            )
        )
    }

    override fun getItemCount(): Int {
        return payeeList!!.size
    }

    /**
     * Looks up each child view once per holder, so rebinding a recycled row needs no further
     * findViewById calls.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPayeeAccountNumber: TextView
        var tvPayeeName: TextView
        var frontLayout: View? = null
        var tvShortName: TextView
        var frontLayoutPayee: ConstraintLayout
        var swipeLayout: SwipeRevealLayout
        var deleteLayout: View
        var imgFavourite: ImageButton
        var img_delete: ImageView
        var tvActivationStatus: TextView
        var img_edit: ImageView

        init {
            tvPayeeAccountNumber = itemView.findViewById(R.id.tvPayeeAccountNumber)
            tvPayeeName = itemView.findViewById(R.id.tvPayeeName)
            tvShortName = itemView.findViewById(R.id.tvShortName)
            frontLayoutPayee = itemView.findViewById(R.id.frontLayoutPayee)
            // The explicit cast throws ClassCastException if the swipe_layout view is not a
            // SwipeRevealLayout.
            swipeLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeRevealLayout
            deleteLayout = itemView.findViewById(R.id.delete_layout)
            imgFavourite = itemView.findViewById(R.id.imgFavourite)
            img_delete = itemView.findViewById(R.id.img_delete)
            tvActivationStatus = itemView.findViewById(R.id.tvActivationStatus)
            img_edit = itemView.findViewById(R.id.img_edit)
        }
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = CustomFilter()
        }
        return filter as Filter
    }

    /**
     * Scans for the last row whose isFavourite equals the given model's value; for example, with
     * rows "Y","N","Y" and a model of "Y", index ends at 2.
     */
    fun updatFaveUI(beneficiaryModel: Beneficiary) {
        if (payeeList != null) {
            if (payeeList!!.size > 0) {
                var index = -1
                val AccNo = beneficiaryModel.isFavourite
                var i = 0
                while (i < payeeList!!.size) {
                    val AccNo1 = payeeList!![i].isFavourite
                    if (AccNo != null && AccNo1 != null) {
                        if (AccNo == AccNo1) {
                            index = i
                        }
                    }
                    i++
                }
                notifyItemRangeChanged(index, payeeList!!.size)
                // A full refresh rebinds every row, so stars and listener positions are redrawn
                // whatever index was found.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Finds the row to remove. If beneToRemove's transactionType is "MMID", it matches rows that
     * are also "MMID" and have an equal beneName; otherwise it matches by beneAccNo. The last
     * match wins, so with two MMID rows named "ab" the later one is removed.
     */
    fun updateUI(beneToRemove: Beneficiary) {
        if (payeeList != null) {
            if (payeeList!!.size > 0) {
                var index = -1
                var AccNo = beneToRemove.beneAccNo
                val type = beneToRemove.transactionType
                val name = beneToRemove.beneName
                var i = 0
                while (i < payeeList!!.size) {
                    var AccNo1 = payeeList!![i].beneAccNo
                    val type1 = payeeList!![i].transactionType
                    val name1 = payeeList!![i].beneName
                    if (type != null && type == "MMID") {
                        if (type1 != null && type1 == "MMID") {
                            if (name != null && name1 != null) {
                                if (name == name1) {
                                    index = i
                                }
                            }
                        }
                    } else {
                        if (AccNo != null && AccNo1 != null) {
                            if (AccNo == AccNo1) {
                                index = i
                            }
                        }
                    }
                    i++
                }
                // No match leaves the list and the views unchanged.
                if (index == -1) return
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, payeeList!!.size)
                // removeAt drops the element at the found index, and removed keeps that same
                // instance for the copyList lookup below.
                val removed = payeeList!!.removeAt(index)
                // This is a reference comparison. Before any filter publishes, the two names point
                // to one list and removeAt already shrank it. After filtering they differ, and
                // remove drops the first element of copyList equal to the removed one.
                if (copyList !== payeeList) {
                    copyList.remove(removed)
                }
                // Rebinding every row gives the remaining listeners their shifted positions.
                notifyDataSetChanged()
            }
        }
    }

    inner class CustomFilter : Filter() {
        /**
         * Android's Filter calls this on a worker thread, and it reads copyList as it stands at
         * that moment.
         */
        protected override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            val filteredList: ArrayList<Beneficiary> = ArrayList()
            for (p in copyList) {
                // Case-insensitive substring match on beneName in the default locale; an empty
                // constraint keeps every entry, and a null beneName counts as an empty name.
                if (p.beneName.orEmpty().lowercase(Locale.getDefault()).contains(
                        constraint.toString().lowercase(Locale.getDefault())
                    )
                ) filteredList.add(p)
            }
            // A new list is built on each run, so the result never shares storage with copyList.
            results.values = filteredList
            results.count = filteredList.size
            return results
        }

        protected override fun publishResults(
            constraint: CharSequence,
            filterResults: FilterResults
        ) {
            // Runs on the UI thread. From here on payeeList is a separate list from copyList,
            // which is why updateUI then removes from both.
            payeeList = filterResults.values as ArrayList<Beneficiary>
            if (mmidFragment != null) {
                // The fragment gets true when no name matched, for example when the constraint is
                // "zz" and no payee name contains it.
                mmidFragment!!.handleErrorView(payeeList!!.isEmpty())
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Declared in the companion object, so the value is shared by all adapter instances; as a
         * var, any code can reassign it.
         */
        var IDENTIFIER_VALUE = "PayeeDetails"
    }
}
