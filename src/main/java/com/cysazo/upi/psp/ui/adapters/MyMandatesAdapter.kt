/*
 * Binds each MandateDetails in listMandates to one CellMyMandatesBinding row. Each bind fills the
 * text fields and converts the dates, hides the status and rule rows that are empty, then shows
 * exactly one option group: pending, payer or payee. The expiry text from
 * DateTimeHelper.getExpireAfter is compared with R.string.expired to tell whether a mandate has
 * lapsed, so that resource text drives both the active check and the pending buttons. setData
 * replaces the backing list with a sorted copy and redraws every row.
 */
package com.cysazo.upi.psp.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysazo.models.MandateDetails
import com.cysazo.upi.psp.R
import com.cysazo.upi.psp.databinding.CellMyMandatesBinding
import com.cysazo.upi.psp.utils.Constants
import com.cysazo.upi.psp.utils.DateTimeHelper
import com.cysazo.upi.psp.utils.getColorForMandateStatus
import com.cysazo.upi.psp.utils.gone
import com.cysazo.upi.psp.utils.visible

/**
 * Lists mandates. A pending list (isPending) offers accept, reject, spam and block, reported to
 * onAcceptClick with the collect-auth action code; the other lists offer the payer's update,
 * suspend, reactivate and revoke and the payee's execute and revoke, reported to onMandateAction
 * with the create-mandate action. A tap on the row goes to onMandateClick.
 */
class MyMandatesAdapter(
    val context: Context,
    private val isPending: Boolean,
    private var listMandates: ArrayList<MandateDetails>,
    val onAcceptClick: (MandateDetails, String) -> Unit,
    val onMandateAction: (MandateDetails, String) -> Unit,
    val onMandateClick: (MandateDetails, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MandateViewHolder(val itemBinding: CellMyMandatesBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MandateViewHolder(CellMyMandatesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = listMandates.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // setData swaps the list and calls notifyDataSetChanged, so the positions bound here stay
        // inside the current list.
        val item = listMandates[position]
        (holder as MandateViewHolder).itemBinding.run {
            txtMandateNameValue.text = context.getString(R.string.format_value_placeholder, item.mandateName)
            txtPayerVpaValue.text = context.getString(R.string.format_value_placeholder, item.payerVA)
            txtPayeeVpaValue.text = context.getString(R.string.format_value_placeholder, item.payeeVA)
            txtAmountValue.text = context.getString(R.string.Rs_amount, item.amount)
            txtFrequencyValue.text = context.getString(R.string.format_value_placeholder, item.frequency)
            txtNoteValue.text = context.getString(R.string.format_value_placeholder, item.note)
            // createdDate is parsed as a timestamp with milliseconds and a literal Z, then shown
            // as day/month/two-digit year with time; validityEnd below is a plain date.
            txtCreationDateValue.text = DateTimeHelper.DateConverter(
                item.createdDate.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd/MM/yy HH:mm:ss"
            )
            txtValidityValue.text = DateTimeHelper.DateConverter(item.validityEnd.toString(), "yyyy-MM-dd", "dd/MM/yyyy")
            // This is display text, but later lines also compare it with R.string.expired, so that
            // comparison is the only expiry check in this adapter.
            val expireAfter = DateTimeHelper.getExpireAfter(context, item.validityEnd.toString(), "yyyy-MM-dd")
            txtExpiredAfter.text = expireAfter
            if (item.mandateStatus.isNullOrEmpty()) {
                lnrStatus.gone()
            } else {
                lnrStatus.visible()
                txtStatusValue.text = item.mandateStatus
                // The text colour follows the status string, so a recycled cell always gets the
                // colour of the current status.
                txtStatusValue.setTextColor(context.getColorForMandateStatus(item.mandateStatus))
            }
            if (item.debitRule.isNullOrEmpty()) lnrDebitRule.gone() else {
                lnrDebitRule.visible()
                txtDebitRuleValue.text = item.debitRule
            }
            if (item.amountRule.isNullOrEmpty()) lnrAmountRule.gone() else {
                lnrAmountRule.visible()
                txtDAmountRuleValue.text = item.amountRule
            }
            // The mode match ignores case ("ACTIVE" counts), but an expired mandate is never
            // active. For example, mode "Active" with expiry text equal to R.string.expired gives
            // false.
            val isActive = item.mandateMode.equals("Active", true) && expireAfter != context.getString(R.string.expired)
            // The three branches exclude each other, and each one hides the other groups' views.
            // Cells are recycled, so a row may still show a group from an earlier item. The click
            // listeners are set again on every bind for the same reason.
            if (isPending) {
                lnrMandateOptions.gone()
                lnrPayeeOptions.gone()
                // An expired pending mandate keeps its row but loses the accept, reject, spam and
                // block buttons.
                if (expireAfter == context.getString(R.string.expired)) acceptRejectContainer.gone() else acceptRejectContainer.visible()
                btnAccept.setOnClickListener { onAcceptClick(item, Constants.COLLECT_AUTH_ACTION_APPROVE) }
                btnReject.setOnClickListener { onAcceptClick(item, Constants.COLLECT_AUTH_ACTION_REJECT) }
                btnSpam.setOnClickListener { onAcceptClick(item, Constants.COLLECT_AUTH_ACTION_SPAM) }
                btnBlock.setOnClickListener { onAcceptClick(item, Constants.COLLECT_AUTH_ACTION_BLOCK) }
            } else if (item.userAs == Constants.USER_AS_PAYER) {
                acceptRejectContainer.gone()
                lnrPayeeOptions.gone()
                // Same rule as the detail screen: a revocable, unexpired active mandate, or a
                // suspended one, can be acted on; one-time mandates cannot be suspended.
                val canAct = item.revokeable != "N" && item.mcc != "7322" &&
                        ((isActive && item.purposeCode != "01") || item.mandateMode == "Suspend")
                // For example, revokeable "Y", active and unexpired, with purposeCode "02", shows
                // the options. A mandate in mode "Suspend" shows them even after expiry, because
                // that side of the test skips isActive. "Suspend" is matched with case, unlike
                // "Active".
                if (canAct) lnrMandateOptions.visible() else lnrMandateOptions.gone()
                // In this list the payer is never offered update.
                btnUpdate.gone()
                viewUpdate.gone()
                val oneTime = item.frequency == "ONETIME"
                if (oneTime) viewSuspend.gone() else viewSuspend.visible()
                // Suspend and reactivate never show together: a suspended mandate gets reactivate,
                // any other mode gets suspend, and a one-time mandate gets neither. Revoke is left
                // alone here.
                if (!oneTime && item.mandateMode == "Suspend") btnReactivate.visible() else btnReactivate.gone()
                if (!oneTime && item.mandateMode != "Suspend") btnSuspend.visible() else btnSuspend.gone()
                btnSuspend.setOnClickListener { onMandateAction(item, "SUSPEND") }
                btnReactivate.setOnClickListener { onMandateAction(item, "REACTIVATE") }
                btnRevoke.setOnClickListener { onMandateAction(item, "REVOKE") }
            } else {
                acceptRejectContainer.gone()
                lnrMandateOptions.gone()
                // An expired mandate whose mode is "update", in any case, still shows execute and
                // revoke, because that test ignores expiry.
                if (isActive || item.mandateMode.equals("update", true)) lnrPayeeOptions.visible() else lnrPayeeOptions.gone()
                btnExecute.setOnClickListener { onMandateAction(item, "EXECUTE") }
                btnRevokeMandate.setOnClickListener { onMandateAction(item, "REVOKE") }
            }
            // The last row drops its divider, and every other row shows it.
            if (position == listMandates.size - 1) viewDivider.gone() else viewDivider.visible()
            // A row tap always reports "VIEW", whatever branch was taken.
            root.setOnClickListener { onMandateClick(item, "VIEW") }
        }
    }

    /** Shows the list newest first by creation time; rows whose date does not parse come last. */
    fun setData(list: ArrayList<MandateDetails>) {
        // The sort makes a new list and leaves the caller's list unchanged. It is stable, so rows
        // with equal creation times keep their input order.
        listMandates = list.sortedByDescending {
            DateTimeHelper.toCalendar(it.createdDate.toString(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.timeInMillis
        }.toCollection(ArrayList())
        // A full refresh is needed because the order and the last-row divider can change anywhere
        // in the list.
        notifyDataSetChanged()
    }
}
