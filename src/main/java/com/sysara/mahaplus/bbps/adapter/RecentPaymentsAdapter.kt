/*
 * Lists recent bill payments as full-width rows showing the debited amount, the transaction date
 * and a biller line. onCreateViewHolder builds each row without a parent and gives it explicit
 * layout params. onBindViewHolder fills the three text views from the model at that position and
 * sets a click listener on the row's front layout. The two listener setters only store the
 * callbacks in fields.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.IndexedClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener
import com.sysara.mahaplus.utils.Utilities

class RecentPaymentsAdapter(
    var context: Context,
    var paymentList: ArrayList<RecentTransactionModel>
) : RecyclerView.Adapter<RecentPaymentsAdapter.ViewHolder>() {
    var tag: String? = null
    var customListner: customButtonListener? = null
    var isFavourite: String? = null
    private var favouriteListener: updateFavouriteListener? = null


    /**
     * IDENTIFIER_VALUE is a var in the companion object, so every instance of this adapter shares
     * one value and sees any change to it.
     */
    companion object {
        var IDENTIFIER_VALUE = "PayeeDetails"
    }

    interface customButtonListener {
        fun onClickItem(pos: Int, entityModel: RecentTransactionModel?)
    }

    fun setCustomButtonListner(listener: customButtonListener?) {
        this.customListner = listener
    }

    fun setUpdateFavouriteListener(listener: updateFavouriteListener?) {
        this.favouriteListener = listener
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        var entityModel: RecentTransactionModel = paymentList[i]

        viewHolder.tv_amount.text = "₹" + entityModel.debit_amount
        viewHolder.tv_amount.setTextColor(Color.parseColor("#8EBB1D"))
        // The timestamp arrives with hours, minutes and seconds, but only the day, short month
        // name and two-digit year are kept.
        viewHolder.tv_payment_date.text = Utilities.convertDate(
            entityModel.txn_date_time,
            "dd-MM-yyyy HH:mm:ss",
            "dd MMM yy"
        )
        // With no authenticators, only the biller name is shown.
        // Only the first authenticator's value follows the slash.
        val firstAuthenticatorValue = entityModel.authenticators?.firstOrNull()?.value
        // For a biller name Power and a first authenticator value 1234, the line reads Power/1234.
        viewHolder.tv_biller_info.text = if (firstAuthenticatorValue != null)
            entityModel.biller_name + "/" + firstAuthenticatorValue else "" + entityModel.biller_name

        viewHolder.frontLayoutPayee.setOnClickListener(IndexedClickListener(0))

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // View.inflate with a null root leaves the view without layout params. RecyclerView params
        // are therefore set here, with -1 (MATCH_PARENT) for width and -2 (WRAP_CONTENT) for
        // height, so each row spans the list and takes only the height it needs.
        val view: View = View.inflate(context, R.layout.payment_history_cell_item, null)
        view.setLayoutParams(
            RecyclerView.LayoutParams(
                -1,
                -2
            )
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }


    /**
     * Each view is looked up once, when the holder is created, by these property initializers, so
     * binds only set text and listeners.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_amount: TextView = itemView.findViewById(R.id.tv_amount)
        var tv_payment_date: TextView = itemView.findViewById(R.id.tv_payment_date)
        var tv_biller_info: TextView = itemView.findViewById(R.id.tv_biller_info)
        var frontLayoutPayee: ConstraintLayout = itemView.findViewById(R.id.frontLayoutPayee)
    }
}
