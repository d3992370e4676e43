/*
 * Shows recent transactions as fixed-size tiles in a RecyclerView, each with the debited amount,
 * the transaction date and the biller logo. onBindViewHolder resizes the tile to the constructor's
 * width and height and fills it from the RecentTransactionModel at that position. A tap on the
 * logo goes to a RecentTransactionClickListener given this adapter, the position and the model.
 */
package com.sysara.mahaplus.bbps.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.RecentTransactionClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.utils.Utilities
import com.squareup.picasso.Picasso

class RecentTransactionsAdapter(
    val context: Context,
    names: ArrayList<RecentTransactionModel>,
    private val itemWidth: Double,
    private val itemHeight: Double
) :
    RecyclerView.Adapter<RecentTransactionsAdapter.ViewHolder>() {
    var names: List<RecentTransactionModel> = names
    var payBillDetails: ArrayList<PayBillDetailsModel>? = null

    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") i: Int) {
        // Despite its name, this holds the RecentTransactionModel at position i.
        val pendingBillModel = this.names[i]
        val layoutParams = viewHolder.itemView.layoutParams
        // The Double sizes are truncated to whole pixels and applied again on every bind.
        layoutParams.width = this.itemWidth.toInt()
        layoutParams.height = this.itemHeight.toInt()
        viewHolder.itemView.layoutParams = layoutParams
        // The amount is shown as a debit, so a debit_amount of 150 displays as -₹150.
        viewHolder.tv_amt.text = "-₹" + pendingBillModel.debit_amount
        // Only the day, short month name and two-digit year of the transaction timestamp are kept.
        viewHolder.tv_bill_date.text = Utilities.convertDate(
            pendingBillModel.txn_date_time,
            "dd-MM-yyyy HH:mm:ss",
            "dd MMM yy"
        )
        Picasso.get().load(pendingBillModel.billerLogo).into(viewHolder.image)
        viewHolder.image.setOnClickListener(
            RecentTransactionClickListener(
                this,
                i,
                pendingBillModel
            )
        )
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // Passing the parent with attachToRoot false gives the tile layout params that
        // onBindViewHolder can resize.
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.recent_txn_dash_item,viewGroup,false)
        )
    }

    override fun getItemCount(): Int {
        return this.names.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView
        var tv_amt: TextView
        var tv_bill_date: TextView

        init {
            image = view.findViewById(R.id.image)
            tv_amt = view.findViewById(R.id.tv_amt)
            tv_bill_date = view.findViewById(R.id.tv_bill_date)
        }
    }
}
