/*
 * Shows pending bills as fixed-size tiles in a RecyclerView, each with the bill amount, a due date
 * and the biller logo. Each ViewHolder finds its three views once, and onBindViewHolder then
 * resizes the tile to the constructor's width and height before filling it from the model at that
 * position. A tap on the logo goes to a BillPayClickListener built with the model, this adapter
 * and the position.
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
import app.clicklisteners.BillPayClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.AutoPayModel
import com.sysara.mahaplus.bbps.model.ParamModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.PendingBillModel
import com.sysara.mahaplus.utils.Utilities
import com.squareup.picasso.Picasso
import org.json.JSONArray

class PendingRecyclerViewDashboardAdapter(
    val context: Context?,
    names: ArrayList<PendingBillModel>,
    private val itemWidth: Double,
    private val itemHeight: Double
) :
    RecyclerView.Adapter<PendingRecyclerViewDashboardAdapter.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder both read this property, so assigning a new list changes
     * what later counts and binds see.
     */
    var names: List<PendingBillModel> = names
    var payBillDetails: ArrayList<PayBillDetailsModel>? = null
    var autoPayList: ArrayList<AutoPayModel>? = null
    var billerId: String? = null
    var category: String? = null
    var paramArray: JSONArray? = null
    var authBillList: ArrayList<ParamModel>? = null
    var billerName: String? = null

    override fun onBindViewHolder(viewHolder: ViewHolder, @SuppressLint("RecyclerView") i: Int) {
        val pendingBillModel = this.names[i]
        val layoutParams = viewHolder.itemView.layoutParams
        // The size is applied on every bind, and the Double values are truncated, so an itemWidth
        // of 240.7 becomes 240 pixels.
        layoutParams.width = this.itemWidth.toInt()
        layoutParams.height = this.itemHeight.toInt()
        viewHolder.itemView.layoutParams = layoutParams
        // A billamount of 450 displays as "₹ 450", with a space after the rupee sign.
        viewHolder.tv_amt.text = "₹ " + pendingBillModel.billamount
        // The due date is reparsed from day-month-year digits into day, short month name and
        // two-digit year, then prefixed with "Due ".
        viewHolder.tv_bill_date.text =
            "Due " + Utilities.convertDate(pendingBillModel.billduedate, "dd-MM-yyyy", "dd MMM yy")
        Picasso.get().load(pendingBillModel.billerLogo).into(viewHolder.image)
        // The listener receives the position as it was when this bind ran.
        viewHolder.image.setOnClickListener(
            BillPayClickListener(
                pendingBillModel,
                this,
                i
            )
        )
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // Inflating against the parent with attachToRoot false gives the tile RecyclerView layout
        // params without attaching it, and onBindViewHolder reads and resizes those params.
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(R.layout.pending_bills_layout_item,viewGroup,false)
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
