/*
 * Binds a list of statement entries to landscape passbook rows in a RecyclerView. Each row puts
 * the amount in the withdrawal or deposit column by transaction type and shows the balance,
 * narration and remark. Alternate rows are striped. Taps on a remark go to the RemarksListener,
 * which setCancelListener assigns.
 */
package com.sysara.mahaplus.hamburgernavigation.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.hamburgernavigation.model.MiniStatementModel
import androidx.recyclerview.widget.RecyclerView

class LandscapeStatementAdapter(var context: Context, var statementList: ArrayList<MiniStatementModel> ) : RecyclerView.Adapter<LandscapeStatementAdapter.ViewHolder>() {

    /**
     * Not set by the constructor; reading it before setCancelListener has assigned it throws
     * UninitializedPropertyAccessException, which is what a remark tap does in that state.
     */
    internal lateinit var cancelListener: RemarksListener

    fun setCancelListener(listener: RemarksListener) {
        cancelListener = listener
    }

    interface RemarksListener {
        fun remarksListener(pos: Int,statement: MiniStatementModel)
    }

    inner class ViewHolder(itemView: View) :  RecyclerView.ViewHolder(itemView) {
        var tvDate: TextView = itemView.findViewById(R.id.tvDate)
        var tvTransDetails: TextView = itemView.findViewById(R.id.tvParticular)
        var tvdebit: TextView = itemView.findViewById(R.id.tvwithdrawal)
        var tvcredit: TextView = itemView.findViewById(R.id.tvdeposit)
        var tvTransAmount: TextView = itemView.findViewById(R.id.tvamount)
        var tvRemark: TextView = itemView.findViewById(R.id.tvRemark)
        var landdate: LinearLayout = itemView.findViewById(R.id.landdate)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the layout params are set by hand to make each row fill
        // the list's width and wrap its height.
        val item = View.inflate(context, R.layout.item_mpassbook_landscape, null)
        val layoutpar = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        item.layoutParams = layoutpar
        return ViewHolder(item)
    }

    override fun getItemCount(): Int {
        return (statementList.size)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
         val statement: MiniStatementModel = statementList[position]
        // The two whens are exclusive on the type: "DR" fills only the withdrawal column, "CR"
        // only the deposit column, and any other value clears both. For example, type "CR" with
        // amount 500 gives deposit "₹ 500" and an empty withdrawal. Clearing matters because
        // reused row views would otherwise keep the previous row's amount.
        statement.txn_type.let {
            when (it) {
                "DR" -> {
                    viewHolder.tvdebit.text = "\u20B9 ${statement.txn_amount}"
                }

                else -> {
                    viewHolder.tvdebit.text = ""
                }
            }
            when (it) {
                "CR" -> {
                    viewHolder.tvcredit.text = "\u20B9 ${statement.txn_amount}"
                }

                else -> {
                    viewHolder.tvcredit.text = ""
                }
            }
        }

        statement.txn_amount?.let {
            viewHolder.tvDate.text = statement.txn_date
        }

        viewHolder.tvTransAmount.text = "\u20B9 ${statement.postTxnBalance}"
        viewHolder.tvTransDetails.text = statement.narration
        // Only the exact text "Add Remarks" is drawn in the accent blue as a prompt; every other
        // remark keeps its text but is drawn in black.
        if (statement.remarks.equals("Add Remarks")) {
            viewHolder.tvRemark.text = statement.remarks
            viewHolder.tvRemark.setTextColor(Color.parseColor("#008DCF"))
        } else {
            viewHolder.tvRemark.text = statement.remarks
            viewHolder.tvRemark.setTextColor(Color.parseColor("#000000"))
        }

        // The listener gets the position captured at bind time together with the bound statement.
        viewHolder.tvRemark.setOnClickListener {
            cancelListener.remarksListener(position, statement)
        };
        // Odd positions get the grey background and even ones white. Both branches set a colour,
        // so a reused view never keeps the other stripe.
        if (position % 2 == 1) {
            viewHolder.landdate.setBackgroundColor(Color.parseColor("#bbbbbb"));
        } else {
            viewHolder.landdate.setBackgroundColor(Color.parseColor("#FFFFFF"));
        };
    }
}
