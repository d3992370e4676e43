/*
 * Binds a nullable list of AccDetails into label/value rows, one row per entry. onCreateViewHolder
 * inflates the row and ViewHolder caches its views. onBindViewHolder then colours the value,
 * rewrites the nominee-availability flag as text and wires the info icon. Each branch sets colour
 * and visibility both ways because holders are reused across positions.
 */
package com.sysara.mahaplus.account.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.fragment.AccountDetailsFragment
import com.sysara.mahaplus.account.model.AccDetails
import app.listeners5.BalanceSheetClickListener

class AccDetailsAdapter(
    val context: Context,
    val fragment: AccountDetailsFragment?,
    private val details: List<AccDetails>?
) : RecyclerView.Adapter<AccDetailsAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    lateinit var itemView: View
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (details != null && details.isNotEmpty()) {
            val item = details[position]
            viewHolder.tvLabel.text = item.title
            // This is an exact, case-sensitive match against the localized string, whereas the
            // nominee check below ignores case.
            if (item.title.equals(context.getString(R.string.str_available_balance))) {
                viewHolder.tvValue.setTextColor(context.getColor(R.color.deepgreen))
                viewHolder.tvValue.text = item.value
            } else {
                viewHolder.tvValue.setTextColor(context.getColor(R.color.black))
                viewHolder.tvValue.text = item.value
            }

            // Only the nominee row with value exactly "Y" or "N" is rewritten to "Yes" or "No",
            // and only "Y" reveals tv_value1. Any other row or value hides it, so a reused holder
            // does not keep it visible.
            if (item.title != null && item.title.equals(context.getString(R.string.nom_avail), true) && item.value.equals("Y")) {
                viewHolder.tv_value1.visibility = View.VISIBLE
                viewHolder.tvValue.text = "Yes"
            } else if (item.title != null && item.title.equals(context.getString(R.string.nom_avail), true) && item.value.equals("N")) {
                viewHolder.tv_value1.visibility = View.GONE
                viewHolder.tvValue.text = "No"
            } else {
                viewHolder.tv_value1.visibility = View.GONE
            }
            viewHolder.tv_value1.setOnClickListener { }
            // Shows the row's explanation sheet.
            viewHolder.ivInfo.setOnClickListener(BalanceSheetClickListener(0, item, this))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with no parent drops the layout's root params, so they are set here to fill
        // the list width.
        itemView = View.inflate(context, R.layout.account_list_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        val holder = ViewHolder(itemView)
        return holder
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called for it.
        return details?.size ?: 0
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLabel: TextView = itemView.findViewById(R.id.tv_label)
        val tvValue: TextView = itemView.findViewById(R.id.tv_value)
        val tv_value1: TextView = itemView.findViewById(R.id.tv_value1)
        val ivInfo: ImageView = itemView.findViewById(R.id.iv_info)

    }

}
