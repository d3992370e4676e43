/*
 * Lists gold bond tranches in a RecyclerView, one sgb_tranche_details_item row per
 * TrancheDetailModel, with product name, subscription from/to dates and the online gold rate. Each
 * row's apply button gets a TrancheClickListener that carries the bound position and this adapter.
 * Through the adapter, that listener can reach the public TrancheApplyListener and the tranche
 * list.
 */
package com.sysara.mahaplus.goldbond.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners5.TrancheClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.goldbond.interfaces.TrancheApplyListener
import com.sysara.mahaplus.goldbond.models.TrancheDetailModel

class TrancheDetailAdapter (var context: Activity, var trancheDetail: ArrayList<TrancheDetailModel>, var listener: TrancheApplyListener) : RecyclerView.Adapter<TrancheDetailAdapter.ViewHolder>() {

    /**
     * Only the last inflated row is kept here; each new view holder overwrites it.
     */
    var rootview: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without a parent, so width and height are set explicitly below
        // rather than taken from the layout root.
        rootview = View.inflate(context, R.layout.sgb_tranche_details_item, null);
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        rootview!!.layoutParams = layoutParams;
        return ViewHolder(rootview!!);
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.tvtitle.text = trancheDetail.get(position).product_name
        holder.tv_from.text = trancheDetail.get(position).from_date
        holder.tv_to.text = trancheDetail.get(position).to_date
        val gold_rate = trancheDetail.get(position).ONLINEGOLD_RATE
        // The rate is shown after the rupee sign and a space, so an ONLINEGOLD_RATE of 5000
        // displays as "₹ 5000". A null rate would display as "₹ null".
        holder.tv_gold_rate.text = "\u20B9 $gold_rate"

        // The position is captured when the row is bound; rebinding a recycled holder installs a
        // fresh listener with the new index.
        holder.btn_apply.setOnClickListener(TrancheClickListener(position,0,this))

    }

    override fun getItemCount(): Int {
        return trancheDetail.size;
    }
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tvtitle : TextView = itemView.findViewById(R.id.tvtitle)
        var tv_from : TextView = itemView.findViewById(R.id.tv_from)
        var tv_to : TextView = itemView.findViewById(R.id.tv_to)
        var tv_gold_rate : TextView = itemView.findViewById(R.id.tv_gold_rate)
        var btn_apply : Button = itemView.findViewById(R.id.btn_apply)
    }
}
