/*
 * Shows a list of Beneficiary rows in RecyclerView cells and lets the user search it by name.
 * payeeList is what the adapter binds and counts, while copyList keeps the full set that
 * CustomFilter searches. publishResults swaps each filtered list into payeeList and tells the
 * fragment whether it is empty. onBindViewHolder fills each cell from the row's status, name and
 * favourite flag, and hands clicks to listener objects that receive the adapter, the row and often
 * its position. updateUI and updatFaveUI are called from outside to remove a row or redraw after a
 * change, and showAlertDialog builds a yes/no confirmation whose yes handler receives the adapter
 * and the row.
 */
package com.sysara.mahaplus.fundTransfer.adapters

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import app.clicklisteners.MultiActionClickListener2
import app.clicklisteners.PlanTitleFavouriteListener
import app.clicks.MultiActionClickListener
import app.fundtransfer.ui.AccountActionClickListener
import app.fundtransfer.ui.BeneEditClickListener
import app.fundtransfer.ui.OtherPayeeDialogClickListener
import app.listeners.FragmentClickListener2
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.sysara.mahaplus.R
import com.sysara.mahaplus.fundTransfer.fragment.OtherFragment
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener

class OtherPayeeAdapter(
    var context: Context,
    accountsList: ArrayList<Beneficiary>,
    var tag: String?,
    otherFragment: OtherFragment?
) : RecyclerView.Adapter<OtherPayeeAdapter.ViewHolder>(), Filterable {
    /**
     * Rows currently shown. getItemCount and onBindViewHolder dereference it with !!, so it must
     * stay non-null; init sets it, and publishResults only ever replaces it with a result list.
     */
    var payeeList: ArrayList<Beneficiary>? = null
    /**
     * Full set searched by CustomFilter; it is assigned once in init and only shrinks through
     * updateUI.
     */
    private val copyList: ArrayList<Beneficiary>
    /**
     * When set, publishResults tells it whether the filtered list came back empty.
     */
    var otherFragment: OtherFragment? = null
    var customListner: customButtonListener? = null
    var updateFavouriteListener: updateFavouriteListener? = null
    var isFavourite: String? = null
    /**
     * Created by getFilter on first use and then reused, so every search goes through the same
     * Filter instance.
     */
    private var customFilter: CustomFilter? = null

    // Define the view holder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var frontLayout: View? = null
        var tvPayeeAccountNumber: TextView = itemView.findViewById(R.id.tvPayeeAccountNumber)
        var tvPayeeName: TextView = itemView.findViewById(R.id.tvPayeeName)
        var tvShortName: TextView = itemView.findViewById(R.id.tvShortName)
        var frontLayoutPayee: ConstraintLayout = itemView.findViewById(R.id.frontLayoutPayee)
        /**
         * Cast to SwipeRevealLayout so that onBindViewHolder can lock its drag.
         */
        var swipeLayout: SwipeRevealLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeRevealLayout
        var deleteLayout: View = itemView.findViewById(R.id.delete_layout)
        var imgFavourite: ImageButton = itemView.findViewById(R.id.imgFavourite)
        var img_delete: ImageView = itemView.findViewById(R.id.img_delete)
        var tvActivationStatus: TextView = itemView.findViewById(R.id.tvActivationStatus)
        var tvApprove: TextView = itemView.findViewById(R.id.tvApprove)
        var tvNote: TextView = itemView.findViewById(R.id.tvNote)
        var img_edit: ImageView = itemView.findViewById(R.id.img_edit)
    }

    /**
     * Both fields start as the same list object, so a removal through payeeList also leaves
     * copyList without that row. After the first filter result replaces payeeList with a new
     * list, updateUI removes the row from copyList as well.
     */
    init {
        payeeList = accountsList
        copyList = accountsList
        this.otherFragment = otherFragment
    }

    fun setCustomButtonListner(listener: customButtonListener?) {
        customListner = listener
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Reads from payeeList, not copyList, so position refers to the current filtered list.
        var payeeModel = payeeList!!.get(position)
        // Drag is locked on every bind, so a swipe does not reveal the layout behind the row.
        viewHolder.swipeLayout.setLockDrag(true)
        if (payeeModel.beneAccNo == null) {
            viewHolder.tvPayeeAccountNumber.setText("NA")
        } else {
            viewHolder.tvPayeeAccountNumber.text = payeeModel.beneAccNo
        }
        // Both parts go through %s as given, so a null name or nick name shows as the text null,
        // e.g. "alpha (null)".
        viewHolder.tvPayeeName.setText(
            String.format("%s (%s)", payeeModel.beneName, payeeModel.beneNickName)
        )

        if (payeeModel.isActive!! == "A") {
            viewHolder.tvActivationStatus.setText("• Active")
            viewHolder.tvActivationStatus.setTextColor(
                ContextCompat.getColor(
                    context!!, R.color.colorGreen
                )
            )
            // INVISIBLE rather than GONE keeps the approve button's space in the row layout.
            viewHolder.tvApprove.setVisibility(View.INVISIBLE)
            viewHolder.tvNote.setVisibility(View.GONE)
        } else if (payeeModel.isActive!! == "I") {
            viewHolder.tvApprove.setVisibility(View.INVISIBLE)
            viewHolder.tvNote.setVisibility(View.VISIBLE)
            viewHolder.tvActivationStatus.setText("• Activation Pending")
            viewHolder.tvNote.setText("You will be able to transfer funds to the beneficiary post activation after 30 mins")

            viewHolder.tvActivationStatus.setTextColor(
                ContextCompat.getColor(
                    context, R.color.lightOrange
                )
            )
            viewHolder.tvActivationStatus.setBackgroundResource(R.drawable.bg_orange_curv)
        } else {
            // The approve button is visible only in this state, and its click goes to
            // AccountActionClickListener with code 0.
            viewHolder.tvApprove.setVisibility(View.VISIBLE)
            viewHolder.tvNote.setVisibility(View.VISIBLE)
            viewHolder.tvActivationStatus.setText("• Approval Pending")
            viewHolder.tvNote.setText(
                context.resources.getString(R.string.please_use_transaction_pin_to_approve_beneficiary)
            )

            viewHolder.tvActivationStatus.setTextColor(
                ContextCompat.getColor(
                    context, R.color.darkGray
                )
            )
        }

        // The avatar text takes the first letters of the first two space-separated words, e.g.
        // "alpha beta gamma" gives "AB". A leading space gives an empty first word, which stays
        // empty, so " beta" gives "B".
        var beneCode: String = payeeModel.beneName.orEmpty()
        if (beneCode.contains(" ")) {
            var beneCodeArray: Array<String> =
                beneCode.split(" ").toTypedArray()
            if (beneCodeArray.size > 1) {
                var firstBeneName = beneCodeArray[0]
                var secondBeneName = beneCodeArray[1]

                if (firstBeneName != null && firstBeneName.length > 0) {
                    firstBeneName = firstBeneName.substring(0, 1).uppercase()
                }

                if (secondBeneName != null && secondBeneName.length > 0) {
                    secondBeneName = secondBeneName.substring(0, 1).uppercase()
                }
                viewHolder.tvShortName.setText("" + firstBeneName + "" + secondBeneName)
            } else {
                var firstBeneName = beneCodeArray[0]
                if (firstBeneName != null && firstBeneName.length > 0) {
                    firstBeneName = firstBeneName.substring(0, 1).uppercase()
                }
                viewHolder.tvShortName.setText(firstBeneName)
            }
        } else {
            // A single-word name gives one initial, e.g. "delta" gives "D".
            beneCode = beneCode.take(1).uppercase()
            viewHolder.tvShortName.setText(beneCode)
        }


        // Listeners are rebuilt on each bind so they carry this row's model. The position passed
        // to them is the one at bind time and is captured as a plain value.
        viewHolder.tvApprove.setOnClickListener(
            AccountActionClickListener(
                0,
                payeeModel,
                this
            )
        )
        viewHolder.img_delete.setOnClickListener(
            MultiActionClickListener2(
                this,
                position,
                payeeModel,
                1
            )
        )
        viewHolder.img_edit.setOnClickListener(BeneEditClickListener(this, position, payeeModel))
        viewHolder.frontLayoutPayee.setOnClickListener(
            MultiActionClickListener(
                1,
                this,
                payeeModel
            )
        )

        // Only the exact value Y shows the selected star; null or any other value shows the plain
        // star.
        if (payeeModel.isFavourite == "Y") {
            viewHolder.imgFavourite.setImageResource(R.drawable.ic_starselected)
        } else {
            viewHolder.imgFavourite.setImageResource(R.drawable.ic_star)
        }

        viewHolder.imgFavourite.setOnClickListener(
            PlanTitleFavouriteListener(
                position,
                1,
                this,
                payeeModel
            )
        )
    }

    /**
     * The cell is inflated without a parent, so layout params are set by hand to fill the width
     * and wrap the height.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val listItem: View =
            View.inflate(context, R.layout.fav_payee_cell_item, null)
        listItem.setLayoutParams(
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        )
        return ViewHolder(listItem)
    }


    override fun getFilter(): Filter {
        if (customFilter == null) customFilter = CustomFilter()
        return customFilter!!
    }

    override fun getItemCount(): Int {
        return payeeList!!.size
    }

    /**
     * Looks for the last row whose isFavourite equals the given model's, then refreshes from that
     * index to the end and then the whole list. The !! on the argument and on each row's flag
     * makes any null flag throw before any refresh.
     */
    public fun updatFaveUI(beneficiaryModel: Beneficiary) {
        if (payeeList != null) {
            if (payeeList!!.size > 0) {
                val beneFavourite = beneficiaryModel.isFavourite!!
                var index = -1
                for (iterator in 0 until payeeList!!.size) {
                    val otherFavourite = payeeList!!.get(iterator).isFavourite!!
                    if (beneFavourite != null && otherFavourite != null) {
                        if (beneFavourite == otherFavourite) {
                            index = iterator
                        }
                    }
                }
                notifyItemRangeChanged(index, payeeList!!.size)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Picks the row to remove in one of two ways. If the given model's transactionType is MMID, it
     * matches MMID rows by beneName; otherwise it matches by beneAccNo. When several rows match,
     * the last one wins, e.g. two rows with the same account number remove the later one.
     */
    public fun updateUI(beneToRemove: Beneficiary) {
        if (payeeList != null) {
            if (payeeList!!.size > 0) {
                val beneToRemoveAccNo = beneToRemove.beneAccNo
                val beneToRemoveTranType = beneToRemove.transactionType
                val beneToRemoveBeneName = beneToRemove.beneName
                var index = -1
                for (iterator in 0 until payeeList!!.size) {
                    val beneAccNo = payeeList!!.get(iterator).beneAccNo
                    val beneTranType = payeeList!!.get(iterator).transactionType
                    val beneForMmid = payeeList!!.get(iterator).beneName
                    if (beneToRemoveTranType != null && beneToRemoveTranType == "MMID") {
                        if (beneTranType != null && beneTranType == "MMID") {
                            if (beneToRemoveBeneName != null && beneForMmid != null) {
                                if (beneToRemoveBeneName == beneForMmid) {
                                    index = iterator
                                }
                            }
                        }
                    } else {
                        if (beneToRemoveAccNo != null && beneAccNo != null) {
                            if (beneToRemoveAccNo == beneAccNo) {
                                index = iterator
                            }
                        }
                    }
                }
                // With no match, the list and the views are left untouched.
                if (index == -1) return
                // These notifications use the index found above and are sent before removeAt. The
                // notifyDataSetChanged that follows redraws every row against the shortened list.
                notifyItemRemoved(index)
                notifyItemRangeChanged(index, payeeList!!.size)
                val removed = payeeList!!.removeAt(index)
                // ArrayList.remove(Object) drops the first element equal to removed, using
                // Beneficiary's equals.
                if (payeeList !== copyList) copyList.remove(removed)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds a confirmation dialog on context with msg as its body. Yes goes to
     * OtherPayeeDialogClickListener with the dialog, adapter, position, row and holder; no goes to
     * FragmentClickListener2 with the dialog and code 2.
     */
    fun showAlertDialog(
        msg: String,
        beneficiary: Beneficiary?,
        position: Int,
        viewHolder: ViewHolder
    ) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.custom_dialog_layout)
        // A transparent window background means only what custom_dialog_layout draws is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvAlertTitle =
            dialog.findViewById<TextView>(R.id.tvAlertTitle)
        val tvAlertMsg =
            dialog.findViewById<TextView>(R.id.tvAlertMsg)
        val tvYes =
            dialog.findViewById<TextView>(R.id.tvYes)
        val tvNo =
            dialog.findViewById<TextView>(R.id.tvNo)
        tvAlertTitle.setText("Confirmation")
        tvAlertMsg.setText("" + msg)
        tvYes.setOnClickListener(
            OtherPayeeDialogClickListener(
                dialog,
                this,
                position,
                beneficiary,
                viewHolder
            )
        )
        tvNo.setOnClickListener(FragmentClickListener2(dialog, 2))
        dialog.show()
    }

    inner class CustomFilter : Filter() {
        /**
         * Runs a case-insensitive substring match of the query against beneName over copyList,
         * never payeeList, so each search starts from the full set. An empty query matches every
         * row, and a null name counts as empty, so it matches only the empty query, e.g. query
         * "ALP" keeps "alpha beta".
         */
        override fun performFiltering(charSequence: CharSequence): FilterResults {
            val results = FilterResults()
            val filterString = charSequence.toString().lowercase()
            // Sized to copyList, the most rows a search can return.
            val filterUserList: MutableCollection<Beneficiary?> = ArrayList(copyList.size)
            for (model in copyList) {
                val filterableString = model.beneName
                if (filterableString.orEmpty().lowercase().contains(filterString)) {
                    filterUserList.add(model)
                }
            }
            // The result handed to publishResults is an ArrayList, which is the type it casts to.
            val finalFilterUserList = ArrayList<Beneficiary?>(filterUserList.size)
            finalFilterUserList.addAll(filterUserList)
            results.values = finalFilterUserList
            results.count = finalFilterUserList.size
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            // This runs on the main thread and swaps in a new list; later removals through
            // updateUI drop the row from both the filtered list and copyList.
            val resultList = filterResults.values as ArrayList<Beneficiary>
            payeeList = resultList
            if (otherFragment != null) {
                // Passes true when nothing matched, e.g. a query with no hits, and false
                // otherwise.
                otherFragment!!.handleErrorView(payeeList!!.isEmpty())
            }
            notifyDataSetChanged()
        }
    }

    companion object {
        var IDENTIFIER_VALUE: String = "PayeeDetails"
    }
}
