/*
 * Shows Payment items in cells inflated from payment_list, each resized to the width and height
 * given to the constructor. A tap sends the item's title to the listener stored through
 * setOnPaymentListItemClickListener, not to the itemListener passed to the constructor.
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
import com.sysara.mahaplus.dashboard.model.Payment
import com.sysara.mahaplus.fundTransfer.listeners.iMenuItemListener

class PaymentAdapter(
    context: Context,
    val paymentList: ArrayList<Payment>,
    val itemListener: iMenuItemListener?,
    private val itemWidth: Double,
    private val itemHeight: Double
) : RecyclerView.Adapter<PaymentAdapter.ViewHolder>() {
    /**
     * Receives cell taps; it stays null until setOnPaymentListItemClickListener is called, and
     * taps do nothing while it is null.
     */
    private var clickListener: iMenuItemListener? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payment = paymentList[position]
        val lp = holder.itemView.layoutParams
        // Both sizes are Doubles cut to whole pixels toward zero, so 99.9 by 80.4 gives a 99 by 80
        // cell.
        lp.width = itemWidth.toInt()
        lp.height = itemHeight.toInt()
        holder.itemView.layoutParams = lp
        holder.tvPaymentTitle.text = payment.title
        holder.ivPaymentIcon.setImageDrawable(payment.image)
        // The listener field and the title at adapterPosition are read when the tap happens; a
        // null title throws.
        holder.cell.setOnClickListener { v ->
            clickListener?.handleMenuItemClick(paymentList[holder.adapterPosition].title!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.payment_list, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    /**
     * This may be called before or after rows are bound, because the click lambda reads the field
     * only when a cell is tapped.
     */
    fun setOnPaymentListItemClickListener(clickListener: iMenuItemListener?) {
        this.clickListener = clickListener
    }

    interface ClickEvent {
        fun onItemClick(payment: Payment?)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        var ivPaymentIcon: ImageView = itemView.findViewById(R.id.ivPaymentIcon)
        var tvPaymentTitle: TextView = itemView.findViewById(R.id.tvPaymentTitle)
    }
}
