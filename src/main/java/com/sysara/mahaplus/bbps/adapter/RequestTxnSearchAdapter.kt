/*
 * Shows transaction history rows in a RecyclerView, one row per entry of paymentList:
 * onCreateViewHolder inflates the row and onBindViewHolder fills it. Binding reformats the
 * transaction date, shows the narration and the post-transaction amount, and formats the
 * transaction amount as Indian rupee currency. The transaction type decides the sign, text colour,
 * background tint and icon of each row: types containing "CR" are green with a plus, and all
 * others are red with a minus. The two listener setters only store the listener in a field.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.fundTransfer.updateFavouriteListener
import com.sysara.mahaplus.hamburgernavigation.model.TxnModel
import com.sysara.mahaplus.utils.Utilities
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale

class RequestTxnSearchAdapter(var context: Context,
                              var paymentList: ArrayList<TxnModel>) : RecyclerView.Adapter<RequestTxnSearchAdapter.ViewHolder>() {
    private var favouriteListener : updateFavouriteListener? = null;
    var customListner: customButtonListener? = null
    var tag : String? = null;
    var isFavourite : String? = null;

    companion object{
        /**
         * A var in the companion object, so one value is shared by every adapter instance and any
         * change is seen by all of them.
         */
        var IDENTIFIER_VALUE = "PayeeDetails"
    }

    fun setCustomButtonListner(listener: customButtonListener?) {
        customListner = listener
    }

    fun setUpdateFavouriteListener(listener: updateFavouriteListener?) {
        favouriteListener = listener
    }


    override fun onBindViewHolder(holder: RequestTxnSearchAdapter.ViewHolder, position: Int) {
        val data = paymentList[position]
        // The first pattern describes the incoming transactionDate and the second the displayed
        // text, which has a three-letter month and a two-digit year.
        val sdf = "dd/MM/yyyy"
        val df = "dd MMM yy"
        val resultDate = Utilities.convertDate(data.transactionDate, sdf, df);
        holder.tvDate.text = resultDate
        holder.tvTransDetails.text = data.narration
        holder.tvTransPostAmount.text = data.postTxnAmount

        // txnType and txnAmount must be non-null, and txnAmount must parse as a Double; otherwise
        // binding this row throws.
        val txnType = data.txnType!!
        val amountTotal = data.txnAmount
        val myAmt: Double = amountTotal!!.toDouble()
        // The en-IN currency format groups digits in the Indian style, so an amount of 150000 is
        // shown as 1,50,000.00 after the rupee sign.
        val am2 = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
        val finalAmont = am2.format(myAmt)


        // This is a substring test, so any type that contains CR takes the credit branch, and
        // everything else, including an empty type, takes the debit branch.
        if (txnType.contains("CR")) {
            holder.tvTransAmount.text = "+ $finalAmont"
            // Each branch sets the text colour, the tint and the icon, so a recycled row never
            // keeps the look of the row it showed before.
            holder.tvTransAmount.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorGreen
                )
            )

            holder.backgroundLL.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGreen))
            holder.personText.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_greenruppes
                )
            )

        }
        else {
            holder.tvTransAmount.text = "- $finalAmont"
            holder.tvTransAmount.setTextColor(ContextCompat.getColor(context, R.color.red))

            holder.backgroundLL.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
            holder.personText.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_red_rupee
                )
            )
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestTxnSearchAdapter.ViewHolder {
        // Inflating with a null root drops the layout's own root parameters, so full width and
        // wrap-content height are set here by hand.
        val view: View = View.inflate(context, R.layout.statment_seatch_list_item, null)
        view.layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTransDetails: TextView = itemView.findViewById(R.id.tvTransDetails)
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        var tvTransAmount: TextView = itemView.findViewById(R.id.tvTransAmount)
        var backgroundLL: ConstraintLayout = itemView.findViewById(R.id.backgroundLL)
        var personText: ImageView = itemView.findViewById(R.id.personText)
        var tvTransPostAmount: TextView = itemView.findViewById(R.id.tvTransPostAmount)
    }
    /**
     * Callback for a tapped row that takes a RecentTransactionModel rather than the TxnModel this
     * adapter shows.
     */
    interface customButtonListener {
        fun onClickItem(position: Int, item: RecentTransactionModel?)
    }

}
