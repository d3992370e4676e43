/*
 * Binds each More item's title, description and drawable into a row inflated from
 * more_services_cell. Each row gets a click listener built from the item and this adapter.
 */
package com.sysara.mahaplus.nli.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.clicklisteners.MultiActionClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.nli.model.More

class MoreAdapter(var context: Context, var moreList: ArrayList<More>) :

    RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int): ViewHolder {
        // With a null parent the layout's root params are dropped, so the next lines set
        // match-parent width and wrap-content height by hand.
        val v: View = View.inflate(context, R.layout.more_services_cell, null)
        val lp = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT)
        v.layoutParams = lp

        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return moreList.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        val model = moreList[pos]

        viewHolder.tvTitle.text = model.getTitle()
        viewHolder.tvMoreDetails.text = model.getDescription()
        viewHolder.ivMoreIcon.setImageDrawable(model.getImage())

        // A new listener is set on every bind, so a recycled row's listener always refers to the
        // item now bound. It receives tap code 3, the model and this adapter.
        viewHolder.row.setOnClickListener(MultiActionClickListener(MoreAdapter.MULTI_TAP_VIEW, model, this))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView = itemView.findViewById(R.id.tvMoreTitle)
        var ivMoreIcon: ImageView = itemView.findViewById(R.id.ivMoreIcon)
        var tvMoreDetails: TextView = itemView.findViewById(R.id.tvMoreDetails)
        var row: ConstraintLayout =itemView.findViewById(R.id.row)

    }

    companion object {
        /**
         * Code passed to MultiActionClickListener; how it is read is decided inside that listener.
         */
        private const val MULTI_TAP_VIEW = 3
    }
}
