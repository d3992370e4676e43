/*
 * Shows gold bond history records in a RecyclerView, one sgb_history_item row per
 * HistoryDetailModel, with issue date, account number, investor ID and tranche. Each row's
 * download button gets a HistoryDetailClickListener built from this adapter and the row's bound
 * position. That listener can reach the public listener, context and list properties through the
 * adapter.
 */
package com.sysara.mahaplus.goldbond.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners5.HistoryDetailClickListener
import com.sysara.mahaplus.R
import com.sysara.mahaplus.goldbond.interfaces.HistoryDownloadListener
import com.sysara.mahaplus.goldbond.models.HistoryDetailModel

class HistoryDetailAdapter (var context: Activity, var historyDetail: ArrayList<HistoryDetailModel>, var listener :HistoryDownloadListener) : RecyclerView.Adapter<HistoryDetailAdapter.ViewHolder>() {

    /**
     * This holds only the most recently inflated row, because every onCreateViewHolder call
     * overwrites it.
     */
    var rootview: View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with no parent, so the XML root's layout params are dropped; the
        // next lines restore full width and wrap-content height.
        rootview = View.inflate(context, R.layout.sgb_history_item, null);
        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        );
        rootview!!.layoutParams = layoutParams;
        return ViewHolder(rootview!!);
    }

    /**
     * The position is fixed into the click listener at bind time, and a rebind of a recycled
     * holder replaces it.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.txt_Date.text = historyDetail.get(position).issue_dt
        holder.txt_accno.text = historyDetail.get(position).acntNo
        holder.txt_investor_id.text = historyDetail.get(position).investorID
        holder.txt_SGB_Tranche.text = historyDetail.get(position).SGB_TRENCH

        // A new listener object replaces the previous one on every bind, so a recycled button
        // never keeps an old row's index.
        holder.btn_download.setOnClickListener(HistoryDetailClickListener(this,position))

    }

    override fun getItemCount(): Int {
        return historyDetail.size;
    }
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
            var txt_Date: TextView = itemView.findViewById(R.id.txt_Date)
            var txt_accno: TextView = itemView.findViewById(R.id.txt_accno)
            var txt_investor_id: TextView = itemView.findViewById(R.id.txt_investor_id)
            var txt_SGB_Tranche: TextView = itemView.findViewById(R.id.txt_SGB_Tranche)
            var btn_download: Button = itemView.findViewById(R.id.btn_download)
    }
}
