/*
 * Shows a list of Others items as fixed-size cells inflated from payment_list, each with the
 * item's title and image. Every bound cell is resized to the width and height given to the
 * constructor. A tap on a cell passes that item's title to the optional menu listener.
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
import com.sysara.mahaplus.dashboard.model.Others
import com.sysara.mahaplus.fundTransfer.listeners.iMenuItemListener

class OthersAdapter(var context: Context, var deposits: ArrayList<Others>,
                    private val listener: iMenuItemListener?, private val itemWidth: Int, private val itemHeight: Double) :
    RecyclerView.Adapter<OthersAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val others = deposits[position]
        val lp = holder.itemView.layoutParams
        lp.width = itemWidth
        // itemHeight is a Double and is cut to whole pixels toward zero, so 120.7 becomes 120.
        lp.height = itemHeight.toInt()
        holder.itemView.layoutParams = lp
        holder.tvPaymentTitle.text = others.title
        holder.ivPaymentIcon.setImageDrawable(others.image)
        // The item is looked up by adapterPosition when the tap happens, not by the position it
        // was bound at; a null title throws here.
        holder.cell.setOnClickListener { listener?.handleMenuItemClick(deposits[holder.adapterPosition].title!!) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.payment_list, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return deposits.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        var ivPaymentIcon: ImageView = itemView.findViewById(R.id.ivPaymentIcon)
        var tvPaymentTitle: TextView = itemView.findViewById(R.id.tvPaymentTitle)
    }
}
