/*
 * Lists pending transactions, which setData orders newest first by their creation time. Binding
 * formats the creation and expiry dates and computes an expiry label. It then picks the visible
 * actions from the direction, the expiry label, the merchant flag and the payee type. All four
 * action buttons call the single onAcceptClick callback, passing the item and a confirmation
 * message.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.PendingTransaction
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellPendingTransactionBinding
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible

class PendingTransactionAdapter(
    val context: Context,
    var listTransaction: ArrayList<PendingTransaction>,
    val onAcceptClick: (PendingTransaction, String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is emptied in place. Unless setData has replaced it, this is the same list object
     * that was passed to the constructor.
     */
    fun clearData() {
        this.listTransaction.clear()
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return listTransaction.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PendingTransactionViewHolder).run {
            val item = listTransaction[position]
            itemBinding.run {
                txtSenderVpaValue.text = item.payeeVa
                // A null or blank payee name hides the whole name row. The "-" is set only so a
                // recycled view keeps no stale name.
                if (item.payeeName.isNullOrEmpty().not()) {
                    lnrSenderName.visible()
                    txtSenderName.text = item.payeeName
                } else {
                    txtSenderName.text = "-"
                    lnrSenderName.gone()
                }
                txtReceiverVpaValue.text = item.payerVa
                txtAmountValue.text = context.getString(R.string.Rs_amount, item.amount)
                txtStatusValue.text = item.status
                txtCreationDateValue.text = DateTimeHelper.DateConverter(item.date, "yyyyMMddHHmmss", "dd/MM/yy HH:mm:ss")
                // The expiry field uses a dashed input pattern, unlike the compact pattern used
                // for the creation date just above, so each field must arrive in its own format.
                txtExpireDateValue.text = DateTimeHelper.DateConverter(item.expireAfter, "yyyy-MM-ddHH:mm:ss", "dd/MM/yy HH:mm:ss")
                // COLLECT items pass an extra false argument, and every other type uses
                // getExpireAfter's default for that parameter.
                val expireAfter = if (item.type == "COLLECT") {
                    DateTimeHelper.getExpireAfter(context, item.expireAfter, "yyyy-MM-ddHH:mm:ss", false)
                } else {
                    DateTimeHelper.getExpireAfter(context, item.expireAfter, "yyyy-MM-ddHH:mm:ss")
                }
                txtExpireAfter.text = expireAfter
                txtNoteValue.text = item.note
                // This match ignores case. Initiated rows never show the accept and reject
                // container and always show remarks.
                if (item.direction.equals("INITIATED", true)) {
                    acceptRejectContainer.gone()
                    llRemarks.visible()
                } else {
                    // The expired case is detected by text equality with R.string.expired, so this
                    // branch depends on getExpireAfter returning exactly that string.
                    if (expireAfter == context.getString(R.string.expired)) {
                        acceptRejectContainer.gone()
                    } else {
                        acceptRejectContainer.visible()
                        // Only a payee flag of "Y", in any case, hides the spam button and its
                        // separator. Null, empty or any other value shows them.
                        if (item.payeeVerifiedMerchant.isNullOrEmpty().not() && item.payeeVerifiedMerchant.equals("Y", true)) {
                            btnSpam.gone()
                            viewSpam.gone()
                        }
                        else {
                            btnSpam.visible()
                            viewSpam.visible()
                        }
                    }
                    // This comparison is case-sensitive: only an exact "PERSON" hides the remarks.
                    if (item.payeeType == "PERSON") {
                        llRemarks.gone()
                    } else {
                        llRemarks.visible()
                    }
                }
                // The divider is dropped under the last row only. For example, with 3 items only
                // position 2 hides it.
                if (position == listTransaction.size - 1) {
                    viewDivider.gone()
                } else {
                    viewDivider.visible()
                }
                // Which action was chosen is conveyed only by the message string, so the caller
                // must tell accept, reject, spam and block apart by that message.
                btnAccept.setOnClickListener { onAcceptClick(item, context.getString(R.string.confirm_accept_collect_request_msg)) }
                btnReject.setOnClickListener { onAcceptClick(item, context.getString(R.string.confirm_reject_collect_request_msg)) }
                btnSpam.setOnClickListener { onAcceptClick(item, context.getString(R.string.confirm_spam_collect_reques_msg)) }
                btnBlock.setOnClickListener { onAcceptClick(item, context.getString(R.string.confirm_block_collect_request_msg)) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PendingTransactionViewHolder(
            CellPendingTransactionBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    fun setData(list: ArrayList<PendingTransaction>) {
        // A date that fails to parse gives a null key. Kotlin orders null below every value, so
        // such rows sort to the end. The result is a new ArrayList, so a later clearData does not
        // empty the caller's list.
        this.listTransaction = list.sortedByDescending {
            DateTimeHelper.toCalendar(it.date, "yyyyMMddHHmmss")?.timeInMillis
        }.toCollection(ArrayList())
        notifyDataSetChanged()
    }

    inner class PendingTransactionViewHolder(val itemBinding: CellPendingTransactionBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
