/*
 * Shows a list of Beneficiary entries in a RecyclerView, binding each one to a swipeable cell with
 * its account number, name, initials, activation status and favourite star, and attaching click
 * listener objects that receive the adapter and the entry. Two list references drive it: payeeList
 * is what is displayed, and copyList is the source the name filter searches. Both start as the
 * same list object, and publishResults replaces payeeList with a new filtered list. updateUI
 * removes a matching entry from the displayed list, and from copyList too while filtered, then
 * redraws every row.
 */
package com.sysara.mahaplus.fundTransfer.adapters

import app.listeners5.MultiActionClickListener2
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.BillPayClickListener
import app.clicklisteners.PendingBillClickListener
import app.clicklisteners.RecentTransactionClickListener
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragment.JnkFragment
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener
import com.sysara.mahaplus.utils.Constants
import java.util.Locale
import app.listeners3.ErrorLogger
import app.fundtransfer.ui.PayeeItemClickListener

class JnkAdapter(
    var context: Context,
    accountsList: ArrayList<Beneficiary>,
    var tag: String?,
    private val fragment: JnkFragment?
) : RecyclerView.Adapter<JnkAdapter.ViewHolder>(), Filterable {

    /**
     * Displayed list. getItemCount and onBindViewHolder force-unwrap it, so it must not be null
     * while the adapter is attached. Kotlin assignment does not copy, so this is the caller's
     * accountsList object until a filter result replaces it.
     */
    var payeeList: ArrayList<Beneficiary>? = accountsList
    /**
     * Filter source. While payeeList is unfiltered it is the same object, so removals made through
     * payeeList also change it.
     */
    private val copyList: MutableList<Beneficiary> = accountsList
    var customListener: customButtonListener? = null
    /**
     * Created on the first getFilter call and reused after that.
     */
    private var customFilter: CustomFilter? = null
    var isFavourite: String? = null
    private var favouriteListener: updateFavouriteListener? = null

    companion object {
        var IDENTIFIER_VALUE = "PayeeDetails"
    }

    /**
     * Looks up every child view once when the cell is created, so binding only sets values.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPayeeAccountNumber: TextView = itemView.findViewById(R.id.tvPayeeAccountNumber)
        var tvPayeeName: TextView = itemView.findViewById(R.id.tvPayeeName)
        var tvShortName: TextView = itemView.findViewById(R.id.tvShortName)
        var ivImageBg: ImageView = itemView.findViewById(R.id.splash_imageview)
        var frontLayoutPayee: ConstraintLayout = itemView.findViewById(R.id.frontLayoutPayee)
        var frontLayout: View? = null
        var swipeLayout: SwipeRevealLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeRevealLayout
        var deleteLayout: View = itemView.findViewById(R.id.delete_layout)
        var imgFavourite: ImageButton = itemView.findViewById(R.id.imgFavourite)
        var img_delete: ImageView = itemView.findViewById(R.id.img_delete)
        var img_edit: ImageView = itemView.findViewById(R.id.img_edit)
        var tvActivationStatus: TextView = itemView.findViewById(R.id.tvActivationStatus)
        var tvApprove: TextView = itemView.findViewById(R.id.tvApprove)
        var tvNote: TextView = itemView.findViewById(R.id.tvNote)
    }

    /**
     * position indexes payeeList. After filtering, that is the filtered list, not copyList.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val bankName = this.payeeList!![position]
        // Drag is locked on every bind, so the swipe-reveal layout cannot be opened by dragging.
        holder.swipeLayout.setLockDrag(true)

        // Set Account Number
        if (bankName.beneAccNo != null) {
            holder.tvPayeeAccountNumber.text = bankName.beneAccNo
        } else {
            holder.tvPayeeAccountNumber.text = "NA"
        }

        // Set Name
        holder.tvPayeeName.text = String.format("%s", bankName.beneName)


        // isActive!! throws if isActive is null. Each branch sets the visibility of both tvApprove
        // and tvNote, because a recycled holder keeps whatever the previous entry left.
        if (bankName.isActive!! == "A") {
            holder.tvActivationStatus.text = "• Active"
            holder.tvActivationStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGreen
                )
            )
            holder.tvApprove.visibility = View.INVISIBLE
            holder.tvNote.visibility = View.GONE
        } else if (bankName.isActive!! == "I") {
            holder.tvApprove.visibility = View.INVISIBLE
            holder.tvNote.visibility = View.VISIBLE
            holder.tvActivationStatus.text = "• Activation Pending"
            holder.tvNote.text =
                "You will be able to transfer funds to the beneficiary post activation after 30 mins"

            holder.tvActivationStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.lightOrange
                )
            )
            holder.tvActivationStatus.setBackgroundResource(R.drawable.bg_orange_curv)
        } else {
            // This is the only branch that shows tvApprove, whose click listener is built below
            // with the value 3.
            holder.tvApprove.visibility = View.VISIBLE
            holder.tvNote.visibility = View.VISIBLE

            holder.tvActivationStatus.text = "• Approval Pending"
            holder.tvNote.text =
                "Please use Transaction PIN to approve beneficiary"
            holder.tvActivationStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.darkGray
                )
            )
        }


        // Extract short name
        if (bankName.beneName != null && bankName.beneName!!.contains(" ")) {

            val name = bankName.beneName!!.split(" ").toTypedArray()
            if (name.size > 1) {
                val fName = name[0];
                val lName = name[1];
                val shortName =
                    (if (fName.isNotEmpty()) fName.substring(0, 1)
                        .uppercase(Locale.getDefault()) else fName) +
                        (if (lName.isNotEmpty()) lName.substring(0, 1)
                            .uppercase(Locale.getDefault()) else lName)
                holder.tvShortName.text = shortName
            } else {
                val fName = name[0];


                val name1 =
                    if (fName.isNotEmpty()) fName.substring(0, 1)
                        .uppercase(Locale.getDefault()) else fName
                holder.tvShortName.text = name1
            }
        } else {
            // With no space, the initial is the first character uppercased. A null or empty name
            // gives empty text.
            holder.tvShortName.text = bankName.beneName.orEmpty().take(1).uppercase(Locale.getDefault())
        }
        // Every bind replaces the previous listeners, so a recycled cell never keeps handlers
        // built for an earlier entry. Each listener gets this adapter and the entry, and some also
        // get the bind-time position.
        holder.tvApprove.setOnClickListener(MultiActionClickListener2(3, bankName, this))
        holder.img_delete.setOnClickListener(PendingBillClickListener(position, this, bankName))
        holder.img_edit.setOnClickListener(BillPayClickListener(position, this, bankName))
        holder.frontLayoutPayee.setOnClickListener(
            PayeeItemClickListener(
                this,
                bankName,
                0
            )
        )
        if (null != tag && tag!!.equals("To")) {
            holder.swipeLayout.setLockDrag(true)
        }

        // Update favourite icon
        if (bankName.isFavourite.equals("Y")) {
            holder.imgFavourite.setImageResource(R.drawable.ic_starselected)
        } else {
            holder.imgFavourite.setImageResource(R.drawable.ic_star)
        }

        holder.imgFavourite.setOnClickListener(
            RecentTransactionClickListener(
                position,
                this,
                bankName
            )
        )
    }

    /**
     * Writes the same field as setCustomListner, so whichever setter runs last wins.
     */
    fun setCustomButtonListner(listener: customButtonListener?) {
        customListener = listener
    }


    fun setCustomListner(paymentTypeClickListernner: customButtonListener?) {
        customListener = paymentTypeClickListernner
    }

    /**
     * Returns whichever listener was set last by either setter, or null if none was set.
     */
    fun getCustomListner(): customButtonListener? {
        return customListener
    }

    fun setUpdateFavouriteListener(listener: updateFavouriteListener?) {
        favouriteListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent drops the root layout params from the XML. The params are
        // therefore set here so each row spans the full width and wraps its height.
        val cellView = View.inflate(context, R.layout.fav_payee_cell_item, null)
        cellView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(cellView)
    }

    override fun getItemCount(): Int {
        return payeeList!!.size
    }


    /**
     * Every call returns the same CustomFilter, so all filtering on this adapter shares one
     * instance.
     */
    override fun getFilter(): Filter {
        if (customFilter == null) {
            customFilter = CustomFilter()
        }
        return customFilter!!
    }

    // Filters the payee list by beneficiary name
    inner class CustomFilter : Filter() {
        /**
         * Example: the constraint "SH" becomes "sh", which keeps an entry named "Fresh Mart" and
         * drops "Blue Bay". An empty constraint keeps every entry, but it still returns a new list
         * object, never copyList itself.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()
            // Capacity is copyList.size because the result can never hold more entries than the
            // source.
            val filterList: MutableList<Beneficiary> = ArrayList<Beneficiary>(copyList.size)
            val filterPattern: String = constraint.toString().lowercase(Locale.getDefault())

            // Keep each entry whose name contains the constraint, ignoring case
            for (i in copyList) {
                // The match is a case-insensitive substring of beneName. An entry with a null
                // beneName is treated as having an empty name.
                if (i.beneName.orEmpty().lowercase(Locale.getDefault()).contains(filterPattern)) {
                    filterList.add(i)
                }
            }
            //            NOTE: These values need to be published so that the UI updates.
            results.values = filterList
            results.count = filterList.size
            return results
        }


        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The cast holds because performFiltering always stores an ArrayList. The fragment is
            // told whether the result is empty before every row is rebound.
            payeeList = results.values as ArrayList<Beneficiary>
            if (fragment != null)
                fragment.handleErrorView(payeeList!!.isEmpty())
            notifyDataSetChanged()
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateUI(beneToRemove: Beneficiary) {
        try {
            if (null != payeeList) {
                if (payeeList!!.size > 0) {
                    val beneficiaryAccountNo = beneToRemove.beneAccNo
                    val transactionType = beneToRemove.transactionType
                    val beneName = beneToRemove.beneName

                    var positionToRemove = -1
                    for (y in 0 until payeeList!!.size) {

                        if (transactionType != null && transactionType == "MMID") {
                            if (payeeList!![y].transactionType != null && payeeList!![y].transactionType == "MMID") {
                                if (beneName != null && payeeList!![y].beneName != null && beneName == payeeList!![y].beneName) {
                                    positionToRemove = y
                                }
                            }
                        } else {
                            if (beneficiaryAccountNo != null && payeeList!![y].beneAccNo != null && beneficiaryAccountNo == payeeList!![y].beneAccNo) {
                                positionToRemove = y
                            }
                        }
                    }
                    // These range notifications are followed by notifyDataSetChanged, which
                    // rebinds every row from the updated list.
                    notifyItemRemoved(positionToRemove)
                    notifyItemRangeChanged(positionToRemove, payeeList!!.size)
                    // While unfiltered, payeeList and copyList are the same list, so the entry
                    // also leaves the filter source. While filtered, the entry is also removed
                    // from copyList.
                    val removed = payeeList!!.removeAt(positionToRemove)
                    // Uses reference identity, so only that exact object leaves copyList, even if
                    // another entry is equal by value.
                    if (payeeList !== copyList) copyList.removeAll { it === removed }

                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            // Logs the failure instead of rethrowing it, so a failed removal leaves the list as it
            // was.
            ErrorLogger.logException(e, StringBuilder("Exception Catch - "), Constants.LOGKEY)

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatFaveUI(beneficiaryModel: Beneficiary) {
        if (null != payeeList) {
            if (payeeList!!.size > 0) {
                val benefId = beneficiaryModel.isFavourite!!
                var positionToRemove = -1
                for (y in 0 until payeeList!!.size) {
                    if (benefId == payeeList!![y].isFavourite!!) {
                        positionToRemove = y
                    }
                }
                notifyItemRangeChanged(positionToRemove, payeeList!!.size)
                notifyDataSetChanged()
            }
        }
    }


}
