/*
 * Binds a list of Loan items into fixed-size RecyclerView tiles inflated from payment_list, each
 * showing a title and a drawable. onCreateViewHolder inflates the tile and caches its three child
 * views, onBindViewHolder sizes and fills the tile for its position, and getItemCount takes the
 * number of positions from the list.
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
import com.sysara.mahaplus.dashboard.model.Loan
import com.sysara.mahaplus.fundTransfer.listeners.iMenuItemListener

import melmevia.LoanClickListener

class LoanAdapter(
        context: Context,
        loamPayments: ArrayList<Loan>,
        val menuItemListener: iMenuItemListener?,
        private val itemWidth: Int,
        private val itemHeight: Double
) : RecyclerView.Adapter<LoanAdapter.ViewHolder>() {

    val loans: ArrayList<Loan> = loamPayments

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        var tvPaymentTitle: TextView = itemView.findViewById(R.id.tvPaymentTitle)
        var ivPaymentIcon: ImageView = itemView.findViewById(R.id.ivPaymentIcon)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local loans is the single item, and it shadows the list field for the rest of the
        // method.
        val loans = loans[position]

        // itemHeight is truncated to whole pixels, so 96.5 becomes 96. Assigning lp back makes the
        // view lay out again at that size.
        val lp = holder.itemView.layoutParams
        lp.width = itemWidth
        lp.height = itemHeight.toInt()
        holder.itemView.layoutParams = lp

        holder.tvPaymentTitle.text = loans.title
        holder.ivPaymentIcon.setImageDrawable(loans.image)
        // A new listener is built on every bind from this adapter, the holder and 0.
        holder.cell.setOnClickListener(LoanClickListener(this, holder, 0))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
                LayoutInflater.from(parent.context).inflate(
                        R.layout.payment_list,
                        parent,
                        false
                )
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return loans.size
    }

}
