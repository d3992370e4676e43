/*
 * Shows a list of Settings entries as rows of the more_services_cell layout, each row showing only
 * its title, and reports row taps to an optional CommonListClickListner by list index. The adapter
 * reads settingsList directly, so whoever changes that list must notify the adapter afterwards.
 */
package com.sysara.mahaplus.fundTransfer.adapters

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

class MMIDListAdapter(
    var context: Context,
    var listner: CommonListClickListner?,
    var settingsList: ArrayList<Settings>
) : RecyclerView.Adapter<MMIDListAdapter.ViewHolder>() {


    /**
     * The click passes the position given at bind time, so tapping the third row calls
     * listOptionClicked(2); with a null listner the tap does nothing.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        var settings = settingsList.get(position)
        viewHolder.tvTitle.text = settings.title
        // The more icon is hidden on each bind, so no row here shows it.
        viewHolder.ivMoreIcon.visibility= View.GONE
        viewHolder.row.setOnClickListener { listner?.listOptionClicked(position) }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        // Inflating without a parent leaves the view with no layout params, so full-width,
        // content-height params are set here.
        val view = View.inflate(context, R.layout.more_services_cell, null)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {

        return settingsList.size
    }

    /**
     * Each holder looks up its views once, and every later bind reuses them.
     */
    inner class  ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){
        var tvTitle: TextView
        var ivMoreIcon: ImageView
        var tvMoreDetails:TextView
        var row: ConstraintLayout
        init {
            tvTitle = itemView.findViewById(R.id.tvMoreTitle)
            ivMoreIcon = itemView.findViewById(R.id.ivMoreIcon)
            tvMoreDetails = itemView.findViewById(R.id.tvMoreDetails)
           row = itemView.findViewById(R.id.row)

        }
    }



}
