/*
 * Lists cardless cash transactions in a RecyclerView, with one row per entry in txnList. Binding a
 * row fills in the account, the rupee amount, the status and the formatted request and expiry
 * times. It colours the status and shows the completion fields only for Completed or Cancelled
 * entries. Taps on a row's cancel view go to the txnCancelListener set through setCancelListener.
 * updateUI removes a transaction whose fromAccount matches a given id.
 */
package com.sysara.mahaplus.cardlesscash.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.cardlesscash.model.CardlessTransactionModel
import com.sysara.mahaplus.fundTransfer.listeners.customButtonListener
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities

class ValvaRioHistoryAdapter(
    var context: Context,
    var txnList: ArrayList<CardlessTransactionModel>,
) : RecyclerView.Adapter<ValvaRioHistoryAdapter.ViewHolder>() {
    var customListner: customButtonListener? = null
    var isFavourite:String? = null
    /**
     * This stays null until setCancelListener is called, and cancel taps do nothing until then.
     */
    internal var cancelListener: txnCancelListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        // The row is inflated without a parent, so layout params are set explicitly to make it
        // span the list's width.
        val itemView = View.inflate(context, R.layout.cardless_txn_history_item, null)
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val result = txnList[position]

        viewHolder.tvFromAcctVal.text = result.fromAccount
        viewHolder.tv_amt_Val.text = "\u20B9" + result.amount
        viewHolder.tv_status_val.text = result.trnStatus

        // Nothing below replaces this placeholder, and it is visible only for Completed or
        // Cancelled rows.
        viewHolder.tv_comp_d_n_t_Val.text = "NA"

        // The comparisons are exact and case-sensitive, so any other status, including null, falls
        // to the else branch, which hides the completion fields and uses orange.
        if (result.trnStatus.equals("Completed")){
            viewHolder.tv_comp_d_n_t.visibility = View.VISIBLE
            viewHolder.tv_comp_d_n_t_Val.visibility = View.VISIBLE
            viewHolder.tv_status_val.setTextColor(Color.parseColor("#07C11D"))
        }else if(result.trnStatus.equals("Cancelled")){
            viewHolder.tv_comp_d_n_t.visibility = View.VISIBLE
            viewHolder.tv_comp_d_n_t_Val.visibility = View.VISIBLE
            viewHolder.tv_status_val.setTextColor(Color.parseColor("#E62323"))
        }else {
            viewHolder.tv_comp_d_n_t.visibility = View.GONE
            viewHolder.tv_comp_d_n_t_Val.visibility = View.GONE
            viewHolder.tv_status_val.setTextColor(Color.parseColor("#F87F0F"))
        }
        // Date ---
        viewHolder.tv_request_d_n_t_Val.text = Utilities.getFormattedDate(result.requestTrnDateTime!!.toLong(),"dd MMM yyyy, HH:mm:ss")
        // Both timestamps are strings turned into Long; !! throws if either is null, and toLong
        // throws NumberFormatException on non-numeric text.
        viewHolder.tv_exp_d_n_t_Val.text = Utilities.getFormattedDate(result.expiryTrnDateTime!!.toLong(),"dd MMM yyyy, HH:mm:ss")

        // Each bind attaches a new listener that carries this row's position at bind time.
        viewHolder.tv_status_cancel_Val.setOnClickListener(CancelTxnClickListener(position))
    }

    interface txnCancelListener {
        fun cancelListener(position: Int,result: CardlessTransactionModel)
    }

    inner class CancelTxnClickListener(private var position: Int) : View.OnClickListener {

        override fun onClick(v: View) {
            // The callback gets both the index and the item at that index.
            cancelListener?.cancelListener(position, txnList[position])
        }

    }



    override fun getItemCount(): Int {
        return txnList.size
    }

    inner class ViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        var tvFromAcctVal: TextView = view.findViewById(R.id.tvFromAcctVal)
        var tv_amt_Val: TextView = view.findViewById(R.id.tv_amt_Val)
        var tv_request_d_n_t_Val: TextView = view.findViewById(R.id.tv_request_d_n_t_Val)
        var tv_exp_d_n_t_Val: TextView = view.findViewById(R.id.tv_exp_d_n_t_Val)
        var tv_status_val: TextView = view.findViewById(R.id.tv_status_val)
        var tv_status_cancel_Val: TextView = view.findViewById(R.id.tv_status_cancel_Val)
        var tv_comp_d_n_t_Val: TextView = view.findViewById(R.id.tv_comp_d_n_t_Val)
        var tv_comp_d_n_t: TextView = view.findViewById(R.id.tv_comp_d_n_t)
    }

    fun setCustomButtonListner(listener: customButtonListener?) {
        this.customListner = listener
    }

    fun setCancelListener(listener: txnCancelListener?) {
        this.cancelListener = listener
    }

    companion object{
        var IDENTIFIER_VALUE = "PayeeDetails"
    }

    /**
     * Every transaction is checked against payeeId. When several match, the last one wins because
     * pos is overwritten. A null payeeId or an empty list removes nothing.
     */
    fun updateUI(payeeId: String?) {
        try {
            if (null != txnList) {
                if (txnList.size > 0) {
                    var pos = -1
                    val c = txnList.size
                    for (i in 0 until c) {
                        val id = txnList[i].fromAccount
                        payeeId?.let {
                            if (id != null) {
                                if (payeeId == id){
                                    pos = i
                                }
                            }
                        }
                    }
                    // An item is removed only when a match was found, while notifyDataSetChanged
                    // below runs whenever the list was non-empty.
                    if (pos >= 0) {
                        notifyItemRemoved(pos);
                        notifyItemRangeChanged(pos, txnList.size);
                        txnList.removeAt(pos)
                    }
                    notifyDataSetChanged()
                }
            }
        } catch (ex: Exception) {
            // Any exception is logged here and not rethrown.
            Log.e(Constants.LOGKEY, "Exception Catch - " + ex.message)
        }
    }
}
