/*
 * Binds a list of Deposit items into fixed-size RecyclerView tiles inflated from payment_list,
 * each showing a title and a drawable. onCreateViewHolder inflates the tile and caches its three
 * child views, onBindViewHolder sizes and fills the tile for its position, and getItemCount takes
 * the number of positions from the list size.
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
import com.sysara.mahaplus.dashboard.model.Deposit
import com.sysara.mahaplus.fundTransfer.listeners.iMenuItemListener

import app.ui.listeners.MultiClickListener

class DepositAdapter(
        var context: Context,
        deposits: ArrayList<Deposit>,
        val menuItemListener: iMenuItemListener?,
        private val itemWidth: Int,
        private val itemHeight: Double
) : RecyclerView.Adapter<DepositAdapter.ViewHolder>() {

    /**
     * A var holding the caller's list reference rather than a copy. Replacing or editing the list
     * needs a notify call before the RecyclerView redraws.
     */
    var deposits: ArrayList<Deposit> = deposits

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        var tvPaymentTitle: TextView = itemView.findViewById(R.id.tvPaymentTitle)
        var ivPaymentIcon: ImageView = itemView.findViewById(R.id.ivPaymentIcon)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val depositIt = deposits[position]

        // The tile is resized on every bind, and the Double height is truncated, so 80.7 becomes
        // 80 pixels. Setting lp back on itemView makes the view request layout at that size.
        val lp = holder.itemView.layoutParams
        lp.width = itemWidth
        lp.height = itemHeight.toInt()
        holder.itemView.layoutParams = lp

        holder.tvPaymentTitle.text = depositIt.title
        holder.ivPaymentIcon.setImageDrawable(depositIt.image)
        // A new listener is built on every bind from code 1, this adapter and the holder.
        holder.cell.setOnClickListener(
                MultiClickListener(
                        1,
                        this,
                        holder
                )
        )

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
        return deposits.size
    }

}
