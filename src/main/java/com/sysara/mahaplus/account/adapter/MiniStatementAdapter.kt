/*
 * Turns MiniStatementModel entries into the same statement row layout used for the detailed
 * statement, showing date, particulars and a signed rupee amount. onBindViewHolder reads
 * drCRIndicator once and uses it twice: to prefix the amount with "- " or "+ ", then to choose the
 * particulars text, red or green tint and icon. Only the exact codes "DR" and "CR" are handled.
 * Any other code leaves those views as a recycled holder last set them.
 */
package com.sysara.mahaplus.account.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.account.model.MiniStatementModel
import com.sysara.mahaplus.utils.Utilities
import java.text.NumberFormat
import java.util.Locale

class MiniStatementAdapter(var context: Context, var statementList: ArrayList<MiniStatementModel>) : RecyclerView.Adapter<MiniStatementAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val m = statementList[position]
        val crDrFlag = m.drCRIndicator
        // The source stamp runs from year down to seconds, and only day, short month name and
        // two-digit year are shown.
        viewHolder.tvDate.text = Utilities.convertDate(m.tranDate, "yyyyMMddHHmmss", "dd MMM yy")
        if (m.tranAmount != null) {
            if (m.tranAmount!!.trim().isNotEmpty()) {
                // Recycled holders may have the amount hidden
                viewHolder.tvTransAmount.visibility = View.VISIBLE
                // For example, "250.5" with "DR" formats as "₹250.50" and is shown as "- ₹250.50".
                val currencyFormat =
                    NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                        .format(m.tranAmount!!.toDouble())

                if (crDrFlag != null && crDrFlag == "DR") {
                    viewHolder.tvTransAmount.text = "- ".plus(currencyFormat)
                } else if (crDrFlag != null && crDrFlag == "CR") {
                    viewHolder.tvTransAmount.text = "+ ".plus(currencyFormat)
                }
            } else {
                viewHolder.tvTransAmount.visibility = View.GONE
            }
        } else {
            viewHolder.tvTransAmount.visibility = View.GONE
        }

        if (crDrFlag != null && crDrFlag == "DR") {
            viewHolder.tvTransDetails.text = m.tranParticulars
            viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, R.color.red))
            viewHolder.backgroundLL.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
            viewHolder.personText.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_rupee))
        } else if (crDrFlag != null && crDrFlag == "CR") {

            viewHolder.tvTransDetails.text = m.tranParticulars
            viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
            viewHolder.backgroundLL.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGreen))
            viewHolder.personText.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_greenruppes))
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflating without a parent drops the layout's root params, so full-width, wrap-height
        // params are set here.
        val itemView = View.inflate(context, R.layout.statment_list_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return statementList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once when the holder is created and reused on every bind.
         */
        var tvTransDetails: TextView = itemView.findViewById(R.id.tvTransDetails)
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        var tvTransAmount: TextView = itemView.findViewById(R.id.tvTransAmount)
        var backgroundLL: ConstraintLayout = itemView.findViewById(R.id.backgroundLL)
        var personText: ImageView = itemView.findViewById(R.id.personText)
    }
}
