/*
 * Lists the key/value details of a fetched bill, one two-column row per PayBillDetailsModel. Rows
 * whose key names an amount, fee or tax get a rupee sign before the value. The Status row is
 * coloured by whether its value is UNPAID.
 */
package com.sysara.mahaplus.billpay.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel

class PayBillsDetailsAdapter(context: Context?, payBillDetailsDetailsList: ArrayList<PayBillDetailsModel>?) : RecyclerView.Adapter<PayBillsDetailsAdapter.ViewHolder>() {

    var context: Context? = context
    var payBillDetailsDetailsList: ArrayList<PayBillDetailsModel>? = payBillDetailsDetailsList
    var onBottomReachedListener: OnBottomReachedListener? = null

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = payBillDetailsDetailsList!![position]
        // The key match ignores case, so key "total amount" with value "150.00" shows "₹ 150.00".
        // Any other key, such as "Bill Number", shows its value unchanged.
        if (!model.key.equals("Bill Amount", ignoreCase = true) &&
                !model.key.equals("Customer Convenience Fee", ignoreCase = true) &&
                !model.key.equals("Total Amount", ignoreCase = true) &&
                !model.key.equals("SGST", ignoreCase = true) &&
                !model.key.equals("CGST", ignoreCase = true) &&
                !model.key.equals("Amount", ignoreCase = true) &&
                !model.key.equals("Autopay Amount", ignoreCase = true) &&
                !model.key.equals("BOU Convenience Fee", ignoreCase = true)) {
            viewHolder.tv_key.text = model.key
            viewHolder.tv_val.text = model.value
        } else {
            viewHolder.tv_key.text = model.key
            viewHolder.tv_val.text = "\u20b9 " + model.value
        }

        if (model.key.equals("Status", ignoreCase = true)) {
            // This comparison is case-sensitive: only the exact value UNPAID turns red, and every
            // other status, including "unpaid", turns green.
            if (model.value == "UNPAID") {
                viewHolder.tv_val.setTextColor(Color.parseColor("#E62323"))
            } else
                viewHolder.tv_val.setTextColor(Color.parseColor("#07C11D"))
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        val view = View.inflate(context, R.layout.bbps_paybill_details_cell_item, null)
        view.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so it shows no rows instead of failing.
        return if (payBillDetailsDetailsList != null) payBillDetailsDetailsList!!.size else 0
    }

    inner class ViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        var tv_key: TextView = itemLayoutView.findViewById(R.id.tv_key)
        var tv_val: TextView = itemLayoutView.findViewById(R.id.tv_val)
    }

    interface OnBottomReachedListener {
        fun onBottomReached(position: Int)
    }
}
