/*
 * Binds IMT transaction history entries to rows showing name, transaction id, date, formatted
 * amount and status. The status text is colored according to its value. The list is fixed when the
 * adapter is built. Each row gets a click listener made from this adapter and the IMT history
 * click mode.
 */
package com.sysara.mahaplus.imt.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.listeners.MultiActionClickListener2
import com.sysara.mahaplus.R
import com.sysara.mahaplus.imt.fragments.IMTHistoryFragment
import com.sysara.mahaplus.imt.model.IMTHistoryModel
import com.sysara.mahaplus.utils.Utilities

class IMTHistoryAdapter(
    val context: Context,
    imtHistoryFragment: IMTHistoryFragment,
    private val historyItems: List<IMTHistoryModel>?
) : RecyclerView.Adapter<IMTHistoryAdapter.ViewHolder>() {

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // A null list gives zero items, so binding only ever happens with a non-null list and the
        // !! holds.
        val model = historyItems!![position]
        viewHolder.tvName.text = model.name
        viewHolder.tvTxnId.text = String.format(context.getString(R.string.str_imt_txn_id), model.txnId)
        viewHolder.tvTxnDate.text = model.txnDate
        viewHolder.tvTxnAmount.text = Utilities.getFormattedAmount(model.amount!!.toDouble())
        viewHolder.tvTxnStatus.text = model.status

        // Status is matched case-insensitively against five known values; a null or other status
        // sets no color, so the text keeps whatever color its recycled view last had.
        if (model.status != null && model.status.equals("Pending", true)) {
            viewHolder.tvTxnStatus.setTextColor(context.resources.getColor(R.color.colorPrimary))
        } else if (model.status != null && model.status.equals("Success", true)) {
            viewHolder.tvTxnStatus.setTextColor(context.resources.getColor(R.color.colorGreen))
        } else if (model.status != null && model.status.equals("Failed", true)) {
            viewHolder.tvTxnStatus.setTextColor(context.resources.getColor(R.color.red))
        } else if (model.status != null && model.status.equals("Expired", true)) {
            viewHolder.tvTxnStatus.setTextColor(context.resources.getColor(R.color.dark_grey))
        } else if (model.status != null && model.status.equals("Cancelled", true)) {
            viewHolder.tvTxnStatus.setTextColor(context.resources.getColor(R.color.colorHintText))
        }

        // A new listener is created on every bind; it receives the adapter and
        // IMT_HISTORY_CLICK_MODE, not the row's position.
        viewHolder.cell.setOnClickListener(MultiActionClickListener2(this, MultiActionClickListener2.IMT_HISTORY_CLICK_MODE))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so full-width, wrap-height params are set here by hand.
        val view = View.inflate(context, R.layout.imt_history_cell_layout, null)
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = params
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return historyItems?.size ?: 0

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
        val tvTxnId: TextView = itemView.findViewById(R.id.tv_txn_id)
        val tvTxnDate: TextView = itemView.findViewById(R.id.tv_txn_date)
        val tvTxnAmount: TextView = itemView.findViewById(R.id.tvTransAmount)
        val tvTxnStatus: TextView = itemView.findViewById(R.id.tv_txn_status)
        val cell: ConstraintLayout = itemView.findViewById(R.id.cl_main)
    }
}
