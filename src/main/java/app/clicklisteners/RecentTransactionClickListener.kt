/*
 * Handles taps from two lists through one listener whose mode is fixed by the public constructor
 * used. For a recent transaction, it builds the adapter's label/value rows for the completed
 * payment and opens BBPSPayBillActivity in the "Dash Recent Transactions" flow. For a beneficiary,
 * it toggles favourite state: removal asks for confirmation in a dialog, while adding notifies the
 * adapter's customListener directly. Fields of the unused mode stay null and are reached only
 * through !!, so each mode needs its own constructor arguments to be non-null.
 */
package app.clicklisteners

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.BBPSPayBillActivity
import com.sysara.mahaplus.bbps.adapter.RecentTransactionsAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.RecentTransactionModel
import com.sysara.mahaplus.fundTransfer.adapters.JnkAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.Utilities
import app.fundtransfer.ui.PayeeDialogConfirmClickListener
import app.clicks2.ActionClickListener

class RecentTransactionClickListener private constructor(
        private val mode: Int,
        private val position: Int,
        private val adapter: RecentTransactionsAdapter?,
        private val model: RecentTransactionModel?,
        private val adapter2: JnkAdapter?,
        private val model2: Beneficiary?
) : View.OnClickListener {

    constructor(adapter: RecentTransactionsAdapter, position: Int, model: RecentTransactionModel) : this(fromRecentTransactions, position, adapter, model, null, null)

    /**
     * Favourite mode takes nullable arguments, but the adapter is asserted on every tap, and the
     * beneficiary is asserted once the tag check passes.
     */
    constructor(position: Int, adapter2: JnkAdapter?, model2: Beneficiary?) : this(fromFavouriteListAdd, position, null, null, adapter2, model2)

    override fun onClick(v: View?) {
        when (mode) {
            fromRecentTransactions -> {
                // Authenticators come from names[position], not from model, so the entry at that
                // position must be the same transaction. A null list throws at the loop below.
                val authBillList = adapter!!.names[position].authenticators
                adapter.payBillDetails = ArrayList()
                // The payment id is the first row and is also sent as the TransactionId extra.
                adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_COMPLAINT_TXN_ID, model!!.paymentid))
                adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, model.billerid))
                adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, model.biller_name))
                for (i in authBillList!!.indices) {
                    adapter.payBillDetails!!.add(PayBillDetailsModel(authBillList[i].parameter_name, authBillList[i].value))
                }
                // payment_amount fills the bill-amount row and debit_amount fills the total row,
                // so any fee rows sit between the two.
                adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, model.payment_amount))
                // This uses the same fee filter as the pending-bill flow: the value must be
                // non-null and must differ from the text "null" and from exactly "0.00".
                if (model.cou_conv_fee != null && !model.cou_conv_fee.equals("null", ignoreCase = true) && !model.cou_conv_fee.equals("0.00", ignoreCase = true)) {
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, model.cou_conv_fee))
                }
                if (model.bou_conv_fee != null && !model.bou_conv_fee.equals("null", ignoreCase = true) && !model.bou_conv_fee.equals("0.00", ignoreCase = true)) {
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BOU_FEE, model.bou_conv_fee))
                }
                adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT, model.debit_amount))
                // The transaction time is read with seconds as dd-MM-yyyy HH:mm:ss and shown with
                // a month name and the same time.
                adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE_N_TIME, Utilities.convertDate(model.txn_date_time, "dd-MM-yyyy HH:mm:ss", "dd MMM yyyy, HH:mm:ss")))
                val intent = Intent(adapter.context, BBPSPayBillActivity::class.java)
                intent.putExtra("CategoryName", "")
                intent.putExtra("flowIdentifier", "Dash Recent Transactions")
                intent.putParcelableArrayListExtra("BillList", null)
                intent.putExtra("BillPeriod", "")
                intent.putParcelableArrayListExtra("BillDashList", adapter.payBillDetails)
                intent.putExtra("BillerLogo", model.billerLogo)
                intent.putParcelableArrayListExtra("AuthList", authBillList)
                intent.putExtra("TransactionId", model.paymentid)
                adapter.context.startActivity(intent)
            }
            else -> {
                // Taps on an adapter whose tag is null or exactly "To" do nothing.
                if (null != adapter2!!.tag && "To" != adapter2.tag) {
                    if (model2!!.isFavourite == "Y") {
                        // The adapter's isFavourite flag changes as soon as the dialog opens; the
                        // removal itself is handled by the Yes listener.
                        adapter2.isFavourite = "N"
                        val alertMsg = adapter2.context.getString(R.string.str_remove_favourite)
                        val dialog = Dialog(adapter2.context)
                        dialog.setContentView(R.layout.custom_dialog_layout)
                        val window = dialog.window
                        // A transparent window background lets only the custom layout draw the
                        // dialog's visible shape.
                        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        val tvAlertTitle: TextView = dialog.findViewById(R.id.tvAlertTitle)
                        val tvAlertMsg: TextView = dialog.findViewById(R.id.tvAlertMsg)
                        val tvYes: TextView = dialog.findViewById(R.id.tvYes)
                        val tvNo: TextView = dialog.findViewById(R.id.tvNo)
                        tvAlertTitle.text = "Confirmation"
                        tvAlertMsg.text = "${alertMsg}"
                        // Yes receives the dialog, adapter, position and beneficiary so that it
                        // can carry out the removal; No is handled by ActionClickListener with the
                        // dialog.
                        tvYes.setOnClickListener(PayeeDialogConfirmClickListener(dialog, adapter2, position, model2))
                        tvNo.setOnClickListener(ActionClickListener(dialog, 4))
                        dialog.show()
                    } else {
                        adapter2.isFavourite = "Y"
                        adapter2.context.getString(R.string.str_add_favourite, model2.beneNickName)
                        // Adding needs no confirmation. The listener is called with true, and
                        // nothing happens if no listener is set.
                        adapter2.customListener?.onButtonClickListner(position, model2, true)
                    }
                }
            }
        }
    }

    /**
     * The mode values: fromRecentTransactions picks the transaction branch, and any other value
     * picks the favourite branch.
     */
    companion object {
        private const val fromRecentTransactions = 0
        private const val fromFavouriteListAdd = 1
    }

}
