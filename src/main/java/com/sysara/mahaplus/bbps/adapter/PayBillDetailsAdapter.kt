/*
 * Lists a bill's details as key and value rows in a RecyclerView, one row per PayBillDetailsModel.
 * Values of amount-like keys such as taxes, fees and totals are shown after a fixed symbol and a
 * space; all others appear as given.
 */
package com.sysara.mahaplus.bbps.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel


class PayBillDetailsAdapter(
    var context: Context?, var payBillDetailsDetailsList: ArrayList<PayBillDetailsModel>?,
): RecyclerView.Adapter<PayBillDetailsAdapter.ViewHolder>() {
    var onBottomReachedListener: OnBottomReachedListener? = null

    override fun onBindViewHolder(viewHolder: PayBillDetailsAdapter.ViewHolder, i: Int) {
        val payBillDetailsModel = payBillDetailsDetailsList!![i]
        // Keys match ignoring case, e.g. key "cgst" with value "4.50" shows the escaped symbol, a
        // space, then "4.50", while "Biller Name" shows its value unchanged.
        if (payBillDetailsModel.key.equals("Bill Amount", true) ||
            payBillDetailsModel.key.equals("Customer Convenience Fee", true) ||
            payBillDetailsModel.key.equals("Total Amount", true) ||
            payBillDetailsModel.key.equals("SGST", true) ||
            payBillDetailsModel.key.equals("CGST", true) ||
            payBillDetailsModel.key.equals("Amount", true)||
                payBillDetailsModel.key.equals("Autopay Amount", true)||
            payBillDetailsModel.key.equals("BOU Convenience Fee", true)

        ) {
            viewHolder.tv_key.text = payBillDetailsModel.key
            viewHolder.tv_val.text = "\u20B9 ${payBillDetailsModel.value}"
        } else {
            viewHolder.tv_key.text = payBillDetailsModel.key
            viewHolder.tv_val.text = payBillDetailsModel.value
        }

    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int
    ): PayBillDetailsAdapter.ViewHolder {
        // Inflating with a null parent drops the root's layout_ attributes, so full width and
        // wrapped height are set explicitly below.
        val inflate: View =
            View.inflate(context, R.layout.bbps_paybill_details_cell_item, null)
        inflate.setLayoutParams(
            RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT
            )
        )
        return ViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so the !! in onBindViewHolder is only reached when a list
        // is present.
        return payBillDetailsDetailsList?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both text views are looked up once per row view; a layout lacking either id makes the
         * cast throw when the holder is created.
         */
        var tv_key: TextView = itemView.findViewById<View>(R.id.tv_key) as TextView
        var tv_val: TextView = itemView.findViewById<View>(R.id.tv_val) as TextView


    }

    public interface OnBottomReachedListener {
        fun onBottomReached(position: Int)
    }


}
