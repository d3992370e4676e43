/*
 * Shows bill payment tiles at a size fixed by the caller, and reports a tap by passing the tile's
 * title to the menu item listener. Each bind overwrites the row's layout params with itemWidth and
 * itemHeight, truncating the height to an Int, so 120.7 becomes 120 pixels.
 */
package com.sysara.mahaplus.dashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.BillPayment
import com.sysara.mahaplus.fundTransfer.listeners.iMenuItemListener

class BillPaymentAdapter(context:Context, val billPayments: ArrayList<BillPayment>,
                         val listener:iMenuItemListener?, private val itemWidth: Int, private val itemHeight: Double) :
        RecyclerView.Adapter<BillPaymentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.payment_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return billPayments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val billPayment: BillPayment = billPayments[position]
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = itemWidth
        layoutParams.height = itemHeight.toInt()
        // Assigning the params back makes the view request a new layout at the new size.
        holder.itemView.layoutParams = layoutParams

        holder.tvPaymentTitle.text = billPayment.title
        holder.ivPaymentIcon.setImageDrawable(billPayment.image)

        // A null listener means clicks are ignored. adapterPosition is read at click time.
        holder.cell.setOnClickListener {

                            // The title must be non-null, or !! throws inside the click handler.
                            listener?.handleMenuItemClick(billPayments[holder.adapterPosition].title!!)

        }

    }

    /**
     * Holds the tile container, which receives the click, plus its icon and title.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cell:ConstraintLayout = itemView.findViewById(R.id.cl_main)
        var ivPaymentIcon: ImageView = itemView.findViewById(R.id.ivPaymentIcon)
        var tvPaymentTitle: TextView = itemView.findViewById(R.id.tvPaymentTitle)

    }

}
