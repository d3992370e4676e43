/*
 * Shows scheduled payments as fixed-size cards. Each bound row gets its width and height forced
 * from the constructor values, an amount prefixed with the rupee sign, a "Pay" label with the
 * reformatted schedule date, and the biller logo loaded by Picasso. The list is held by reference
 * and read on every bind, so changes to it appear only after the adapter is notified.
 */
package com.sysara.mahaplus.bbps.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.model.SchedulePaymentModel
import com.sysara.mahaplus.utils.Utilities
import com.squareup.picasso.Picasso

class SchedulePaymentRecyclerViewDashboardAdapter(
    context: Context,
    names: ArrayList<SchedulePaymentModel>,
    itemWidth: Double,
    itemHeight: Double
) :
    RecyclerView.Adapter<SchedulePaymentRecyclerViewDashboardAdapter.ViewHolder>() {
    /**
     * Read by position in onBindViewHolder and sized by getItemCount; the constructor keeps the
     * passed list reference.
     */
    var names: List<SchedulePaymentModel>
    private val itemWidth: Double
    private val itemHeight: Double
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.pending_bills_layout_item, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(@NonNull holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val recentPayment = names[position]
        // Width and height are truncated by toInt, so 180.9 becomes 180. They are reapplied on
        // every bind because recycled views keep whatever params they had before.
        val params = holder.itemView.layoutParams
        params.width = itemWidth.toInt()
        params.height = itemHeight.toInt()
        holder.itemView.layoutParams = params
        holder.tv_amt.setText("₹ " + recentPayment.payment_amount)

        // schedule_date is read as dd-MM-yyyy and shown as dd MMM yy through
        // Utilities.convertDate.
        holder.tv_bill_date.setText(
            "Pay " + Utilities.convertDate(
                recentPayment.schedule_date, "dd-MM-yyyy",
                "dd MMM yy"
            )
        )
        Picasso.get()
            .load(recentPayment.billerLogo)
            .into(holder.image)
        holder.image.setOnClickListener { }
    }

    override fun getItemCount(): Int {
        return names.size
    }

    inner class ViewHolder internal constructor(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        @NonNull
        var image: ImageView

        @NonNull
        var tv_amt: TextView

        @NonNull
        var tv_bill_date: TextView

        init {
            image = itemView.findViewById(R.id.image)
            tv_amt = itemView.findViewById(R.id.tv_amt)
            tv_bill_date = itemView.findViewById(R.id.tv_bill_date)
        }
    }

    init {
        this.names = names
        this.itemWidth = itemWidth
        this.itemHeight = itemHeight
    }
}
