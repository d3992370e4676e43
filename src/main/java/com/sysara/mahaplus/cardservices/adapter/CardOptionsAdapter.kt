/*
 * Shows a list of strings as a vertical list of rows, one string per row. Each row is inflated
 * from card_option_cell and sized to full width and wrapped height. The adapter keeps a reference
 * to the list it is given, so the list's current size and contents decide what is shown.
 */
package com.sysara.mahaplus.cardservices.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R

import java.util.ArrayList

class CardOptionsAdapter : RecyclerView.Adapter<CardOptionsAdapter.ViewHolder> {
    var context: Context
    var moreList: ArrayList<String>

    constructor(context: Context, moreList: java.util.ArrayList<String>) {
        this.context = context
        this.moreList = moreList
    }


    override fun onBindViewHolder(viewHolder:  ViewHolder, pos: Int) {
        // pos is always below getItemCount(), which reads the same list, so this lookup stays in
        // range.
        val more = moreList[pos]
        viewHolder.tvCardOption.text = more
    }

     override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int):  ViewHolder {
        // The view is inflated without a parent, so it has no layout params until the next line
        // gives it some.
        val view = View.inflate(context, R.layout.card_option_cell, null)
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

     override fun getItemCount(): Int {
        return  moreList.size
    }

     inner class ViewHolder(itemView:  View) : RecyclerView.ViewHolder(itemView) {
         var tvCardOption: TextView =  itemView.findViewById<TextView>(R.id.txtCardOption)
         var  row: ConstraintLayout = itemView.findViewById< ConstraintLayout>(R.id.cardOptRow)
     }
}
