/*
 * Binds a list of Cards items into fixed-size RecyclerView tiles inflated from payment_list, each
 * showing a title and a drawable. onCreateViewHolder inflates the tile and caches its three child
 * views, onBindViewHolder sizes and fills the tile for its position, and getItemCount takes the
 * number of positions from the list size.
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
import com.sysara.mahaplus.dashboard.model.Cards
import com.sysara.mahaplus.fundTransfer.listeners.iMenuItemListener

import app.ui.listeners4.CardActionClickListener

class CardsAdapter(
    context: Context,
    cardsPayments: ArrayList<Cards>,
    val menuItemListener: iMenuItemListener?,
    private val itemWidth: Int,
    private val itemHeight: Double
) : RecyclerView.Adapter<CardsAdapter.ViewHolder>() {

    /**
     * Holds the caller's list reference rather than a copy, so the caller's later edits appear
     * only after the adapter is notified.
     */
    val cards: ArrayList<Cards> = cardsPayments

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        var tvPaymentTitle: TextView = itemView.findViewById(R.id.tvPaymentTitle)
        var ivPaymentIcon: ImageView = itemView.findViewById(R.id.ivPaymentIcon)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cards = cards[position]

        // Width and height are set again on every bind, and itemHeight is truncated by toInt, so
        // 120.9 becomes 120 pixels. Assigning lp back to itemView is what makes the view request
        // layout at the new size.
        val lp = holder.itemView.layoutParams
        lp.width = itemWidth
        lp.height = itemHeight.toInt()
        holder.itemView.layoutParams = lp

        holder.tvPaymentTitle.text = cards.title
        holder.ivPaymentIcon.setImageDrawable(cards.image)
        // A new listener is built on every bind from code 1, this adapter and the holder.
        holder.cell.setOnClickListener(
                CardActionClickListener(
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
        return cards.size
    }

}
