/*
 * Renders transaction history records as RecyclerView rows and forwards a row tap, with its
 * position and record, to the action callback. onBindViewHolder fills a
 * CellTransactionHistoryBinding row in a fixed order. It picks an icon, then shows or hides a
 * base-amount block, then formats the date. A debit or credit label is shown only for successful
 * records, the remarks block is hidden for some collect requests, and the status is coloured by
 * outcome. Some of these choices depend on the shared LaunchUiSDKActivity.vpaList, which is read
 * on every bind.
 */
package com.cysazo.upi.psp.ui.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.TrnHistory
import com.cysazo.upi.psp.LaunchUiSDKActivity
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellTransactionHistoryBinding
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible

class TransactionHistoryAdapter(
    val context: FragmentActivity,
    var listHistory: ArrayList<TrnHistory>,
    val action: (actionCode: Int, TrnHistory) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The three colours are resolved once from the passed activity when the adapter is built, and
     * every bind reuses them.
     */
    private var redColor: Int = ContextCompat.getColor(context, R.color.red)
    private var greenColor: Int = ContextCompat.getColor(context, R.color.green)
    private var yellowColor: Int = ContextCompat.getColor(context, R.color.yellow)

    override fun getItemCount(): Int {
        return listHistory.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem: TransactionHistoryViewHolder = holder as TransactionHistoryViewHolder
        val txn = listHistory[position]
        val action = action
        // The checks run in a fixed precedence: isLiteTxn beats type, which beats
        // payerAccountType. For example, a lite record whose type is COLLECTMANDATE still gets
        // ic_lite_one.
        holderItem.itemBinding.ivTxnType.setImageResource(
            if (txn.isLiteTxn) R.drawable.ic_lite_one
            else if (txn.type == "COLLECTMANDATE") R.drawable.autoplay_upi
            else if (txn.payerAccountType == "CREDIT") R.drawable.rupay_cc_on_upi_logo
            else R.drawable.powered_by_pl_logo
        )

        // The base-amount block appears only when baseAmount is non-null and non-empty. When it
        // appears, the main amount label is set to INR, and a missing or empty baseCurrency shows
        // the literal "DefaultCurrency".
        if (txn.baseAmount?.isEmpty() == false) {
            holderItem.itemBinding.lnrBaseAmount.visible()
            holderItem.itemBinding.txtAmount.text =
                holderItem.itemView.context.getString(
                    R.string.amount_in, "INR"
                )
            if (txn.baseCurrency?.isEmpty() == false)
                holderItem.itemBinding.txtBaseAmount.text =
                    holderItem.itemView.context.getString(R.string.amount_in, txn.baseCurrency)
            else
                holderItem.itemBinding.txtBaseAmount.text =
                    holderItem.itemView.context.getString(R.string.amount_in, "DefaultCurrency")
            holderItem.itemBinding.txtBaseAmountValue.text =
                holderItem.itemView.context.getString(
                    R.string.format_value_placeholder,
                    txn.baseAmount ?: "0.00"
                )
        } else
            holderItem.itemBinding.lnrBaseAmount.gone()

        // txn.date goes through a string template, so a null date is passed on as the text "null".
        // The value is read as yyyyMMddHHmmss and shown with two spaces between the date and the
        // time.
        holderItem.itemBinding.txtDateValue.text = context?.getString(
            R.string.format_value_placeholder,
            DateTimeHelper.DateConverter(
                "${txn.date}",
                "yyyyMMddHHmmss",
                "yyyy-MM-dd  HH:mm:ss"
            )
        )

        // The label appears only when status equals the literal "success" in any letter case. Any
        // other status, including null, hides the whole block.
        if (txn.status.equals("success", ignoreCase = true)) {
            holderItem.itemBinding.lnrTxnType.visible()
            // An explicit txnType decides the label. DEBIT in any case gives a red debit label,
            // and any other non-empty value gives a green credit label.
            if (!txn.txnType.isNullOrEmpty()) {
                if (txn.txnType.equals("DEBIT", ignoreCase = true)) {
                    holderItem.itemBinding.txtTxnType.text = context?.getString(
                        R.string.format_value_placeholder,
                        context?.getString(R.string.dr_debit)
                    )
                    holderItem.itemBinding.txtTxnType.setTextColor(redColor)
                } else {
                    holderItem.itemBinding.txtTxnType.text = context?.getString(
                        R.string.format_value_placeholder,
                        context?.getString(R.string.cr_credit)
                    )
                    holderItem.itemBinding.txtTxnType.setTextColor(greenColor)
                }
            } else {
                // Without txnType, the record counts as a debit when payerVa is one of the
                // addresses in LaunchUiSDKActivity.vpaList, and as a credit otherwise.
                if (LaunchUiSDKActivity.vpaList.contains(txn.payerVa)) {
                    holderItem.itemBinding.txtTxnType.text = context?.getString(
                        R.string.format_value_placeholder,
                        context?.getString(R.string.dr_debit)
                    )
                    holderItem.itemBinding.txtTxnType.setTextColor(redColor)
                } else {
                    holderItem.itemBinding.txtTxnType.text = context?.getString(
                        R.string.format_value_placeholder,
                        context?.getString(R.string.cr_credit)
                    )
                    holderItem.itemBinding.txtTxnType.setTextColor(greenColor)
                }
            }


        } else holderItem.itemBinding.lnrTxnType.gone()

        // Remarks are hidden when type is COLLECT, payeeType is PERSON and payerVa is in vpaList.
        // The first alternative also needs payerType PERSON, but the second alternative accepts
        // the same records without that check, so payerType does not change the result.
        if ((txn.type != null && txn.payerType != null && txn.payeeType != null && txn.type == "COLLECT" && txn.payeeType == "PERSON" && txn.payerType == "PERSON" && LaunchUiSDKActivity.vpaList.contains(txn.payerVa)) || (txn.type != null && txn.type == "COLLECT" && txn.payeeType == "PERSON" && LaunchUiSDKActivity.vpaList.contains(txn.payerVa))) {
            holderItem.itemBinding.llRemarks.setVisibility(View.GONE)
        } else {
            holderItem.itemBinding.llRemarks.setVisibility(View.VISIBLE)
        }

        // adapterPosition is read when the tap happens, not at bind time, so it follows later
        // moves. It can be RecyclerView.NO_POSITION (-1) while a removal is still pending.
        holderItem.itemBinding.root.setOnClickListener { action(holderItem.adapterPosition, txn) }

        holderItem.itemBinding.txtAmountValue.text = context?.getString(
            R.string.format_value_placeholder,
            context?.getString(R.string.Rs_amount, txn.amount)
        )
        holderItem.itemBinding.txtTransactionValue.text =
            context?.getString(R.string.format_value_placeholder, txn.note)
        holderItem.itemBinding.txtRrnValue.text =
            context?.getString(R.string.format_value_placeholder, txn.rrn)
        holderItem.itemBinding.txtPayerVPAValue.text =
            context?.getString(R.string.format_value_placeholder, txn.payerVa)
        holderItem.itemBinding.txtPayerNameValue.text =
            context?.getString(R.string.format_value_placeholder, txn.payerName)
        holderItem.itemBinding.txtPayeeValue.text =
            context?.getString(R.string.format_value_placeholder, txn.payeeVa)
        holderItem.itemBinding.txtPayeeNameValue.text =
            context?.getString(R.string.format_value_placeholder, txn.payeeName)
        holderItem.itemBinding.txtTypeValue.text =
            context?.getString(R.string.format_value_placeholder, txn.type)
        val status = txn.status
        holderItem.itemBinding.txtStatus.text =
            context?.getString(R.string.format_value_placeholder, status)
        // Unlike the check at the top of the method, this compares against the string resources
        // success and failure, ignoring case. Any other status, including null, is coloured
        // yellow.
        if (status.equals(context?.getString(R.string.success), ignoreCase = true))
            holderItem.itemBinding.txtStatus.setTextColor(greenColor)
        else if (status.equals(context?.getString(R.string.failure), ignoreCase = true))
            holderItem.itemBinding.txtStatus.setTextColor(redColor)
        else
            holderItem.itemBinding.txtStatus.setTextColor(yellowColor)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionHistoryViewHolder(
            CellTransactionHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class TransactionHistoryViewHolder(val itemBinding: CellTransactionHistoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtAmount: TextView = view.findViewById(R.id.txtAmount)
        var txtDate: TextView = view.findViewById(R.id.txtDateValue)
        var txtDescription: TextView = view.findViewById(R.id.txtDescription)
        var txtUpi: TextView = view.findViewById(R.id.txtUpi)
        var txtStatus: TextView = view.findViewById(R.id.txtStatus)
        var txtRrnValue: TextView = view.findViewById(R.id.txtRrnValue)
    }

    /**
     * Replaces the list reference instead of copying it, so later changes the caller makes to the
     * list show up here after the next redraw.
     */
    fun setData(list: ArrayList<TrnHistory>) {
        this.listHistory = list
        notifyDataSetChanged()
    }

    /**
     * Clears the current list object in place, which also empties any list the caller still holds
     * from setData or the constructor.
     */
    fun clearData() {
        this.listHistory.clear()
        notifyDataSetChanged()
    }
}
