/*
 * Shows settings rows inflated from more_services_cell, each with a title, description and icon. A
 * tap on a row reports that row's position to the optional CommonListClickListner, so the receiver
 * must index the same settingsList. Rows are inflated without a parent and given full-width,
 * content-height layout params.
 */
package com.sysara.mahaplus.dashboard.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sysara.mahaplus.R
import com.sysara.mahaplus.dashboard.model.Settings
import com.sysara.mahaplus.utils.CommonListClickListner

class SettingsAdapter(var context: Context, var listner: CommonListClickListner?, var settingsList: ArrayList<Settings>) : RecyclerView.Adapter<SettingsAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val settings = settingsList!![position]
        viewHolder.tvTitle.text = settings.title
        viewHolder.tvMoreDetails.text = settings.description
        viewHolder.ivMoreIcon.setImageDrawable(settings.image)
        // This passes the position captured at bind time, not adapterPosition. If settingsList
        // changes without a notify call, the reported index can point at a different entry.
        viewHolder.row.setOnClickListener { listner?.listOptionClicked(position) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Because no parent is given, the row's layout params come only from the lines below.
        val view = View.inflate(context, R.layout.more_services_cell, null)
        val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return settingsList!!.size
    }

    /**
     * The four child views are looked up once for each holder and reused every time the holder is
     * bound.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: TextView
        var tvMoreDetails: TextView
        var ivMoreIcon: ImageView
        var row: ConstraintLayout

        init {
            tvTitle = itemView.findViewById(R.id.tvMoreTitle)
            ivMoreIcon = itemView.findViewById(R.id.ivMoreIcon)
            tvMoreDetails = itemView.findViewById(R.id.tvMoreDetails)
            row = itemView.findViewById(R.id.row)
        }
    }

}
