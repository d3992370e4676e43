/*
 * Turns a list of DetailedStatementModel entries into statement rows showing date, narration and a
 * signed rupee amount. onBindViewHolder reads transactiontype once and uses it in two passes:
 * first to prefix the formatted amount, then to pick narration, red or green tint and the matching
 * rupee icon. Only the exact strings "Debit" and "Credit" are handled. For any other type, the
 * amount text, narration, colours and icon keep whatever a recycled holder showed before.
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
import com.sysara.mahaplus.account.model.DetailedStatementModel
import com.sysara.mahaplus.utils.Utilities
import java.text.NumberFormat
import java.util.Locale

class DetailedStatementAdapter(var context: Context, var statementList: ArrayList<DetailedStatementModel>) :
    RecyclerView.Adapter<DetailedStatementAdapter.ViewHolder>() {


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val m = statementList[position]
        val crDrFlag = m.transactiontype

        // Reformats a slash-separated day/month/year string into a short form with day, month name
        // and two-digit year.
        viewHolder.tvDate.text = Utilities.convertDate(m.transDate, "dd/MM/yyyy", "dd MMM '' yy")

        // A null amount hides the amount view entirely, and visibility is reset in both branches
        // because holders are reused.
        if (m.amount != null) {
            // Recycled holders may have the amount hidden
            viewHolder.tvTransAmount.visibility = View.VISIBLE
            // en-IN currency formatting adds the rupee sign and two decimals. For example, 1500
            // becomes "₹1,500.00", shown as " ₹1,500.00" for a debit and "+ ₹1,500.00" for a
            // credit.
            val currencyFormat =
                NumberFormat.getCurrencyInstance(Locale("en", "IN"))
                    .format(m.amount!!.toDouble())

            if (crDrFlag != null && crDrFlag == "Debit") {
                viewHolder.tvTransAmount.text = " ".plus(currencyFormat)
            } else if (crDrFlag != null && crDrFlag == "Credit") {
                viewHolder.tvTransAmount.text = "+ ".plus(currencyFormat)
            }
        } else {
            viewHolder.tvTransAmount.visibility = View.GONE
        }

        if (crDrFlag != null && crDrFlag == "Debit") {
            viewHolder.tvTransDetails.text = m.narration
            viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, R.color.red))
            viewHolder.backgroundLL.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
            viewHolder.personText.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_red_rupee))
        } else if (crDrFlag != null && crDrFlag == "Credit") {

            viewHolder.tvTransDetails.text = m.narration
            viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
            viewHolder.backgroundLL.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorGreen))
            viewHolder.personText.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_greenruppes))
        }
    }

    /**
     * Inflating without a parent loses the layout's root params, so full-width, wrap-height params
     * are set explicitly.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val itemView = View.inflate(context, R.layout.statment_list_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(
            itemView
        )
    }

    override fun getItemCount(): Int {
        return statementList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTransDetails: TextView
        var tvDate: TextView
        var tvTransAmount: TextView
        var backgroundLL: ConstraintLayout
        var personText: ImageView

        /**
         * Views are looked up once per holder, so binding does not search the hierarchy for each
         * row.
         */
        init {
            tvTransDetails = itemView.findViewById(R.id.tvTransDetails)
            tvDate = itemView.findViewById(R.id.tvDate)
            tvTransAmount = itemView.findViewById(R.id.tvTransAmount)
            backgroundLL = itemView.findViewById(R.id.backgroundLL)
            personText = itemView.findViewById(R.id.personText)
        }
    }
}
