/*
 * Handles taps in two lists through one listener whose private mode, fixed by the public
 * constructor used, picks the branch. For a pending bill, it parses the bill's allowed payment
 * methods and builds a label/value detail list. It stores both on the dashboard adapter, then
 * starts BBPSPayBillActivity with those rows and the bill's fields as extras. For a beneficiary,
 * it hands the stored position and beneficiary to the biller adapter's customListener for editing.
 * The position is captured when the listener is created, so a tap reports the item that was bound
 * at that time.
 */
package app.clicklisteners

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.sysara.mahaplus.bbps.BBPSPayBillActivity
import com.sysara.mahaplus.bbps.adapter.PendingRecyclerViewDashboardAdapter
import com.sysara.mahaplus.bbps.model.AutoPayModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.PendingBillModel
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.JnkAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException

/**
 * Fields that the chosen mode does not use stay null. Each branch asserts only its own fields with
 * !!, so a listener never touches the other mode's fields.
 */
class BillPayClickListener private constructor(private val mode: Int,
                                               private val position: Int,
                                               private val billerAdapter: JnkAdapter?,
                                               private val singleBene: Beneficiary?,
                                               private val pendingBillModel: PendingBillModel?,
                                               private val adapter: PendingRecyclerViewDashboardAdapter?) : View.OnClickListener {

    /**
     * Edit mode needs the biller adapter and the beneficiary; the pending-bill fields are passed
     * as null.
     */
    constructor(position: Int, billerAdapter: JnkAdapter, singleBene: Beneficiary) : this(editBeneficiary, position, billerAdapter, singleBene, null, null)

    /**
     * Pending-bill mode takes nullable arguments but dereferences them with !! on click, so a null
     * model or adapter throws NullPointerException at tap time, not at construction.
     */
    constructor(pendingBillModel: PendingBillModel?, adapter: PendingRecyclerViewDashboardAdapter?, position: Int) : this(pendingBill, position, null, null, pendingBillModel, adapter)

    override fun onClick(v: View?) {
        try {
            when (mode) {
                pendingBill -> {
                    // Backslashes are removed so that escaped JSON text becomes parseable array
                    // text; a null field stays null through the safe call.
                    val details = pendingBillModel!!.allowed_payment_methods
                            ?.replace("\\", "", false)
                    // Parsing happens before the adapter is touched, so malformed text throws
                    // JSONException, which is caught below; the adapter is left unchanged and no
                    // screen opens.
                    val allowed = JSONArray(details)
                    adapter!!.autoPayList = ArrayList()
                    for (i in 0 until allowed.length()) {
                        // A new Gson instance maps each array element to an AutoPayModel. A
                        // failure on a later element leaves autoPayList holding the entries
                        // already added.
                        val payModel = Gson().fromJson(allowed.getJSONObject(i).toString(), AutoPayModel::class.java)
                        adapter.autoPayList!!.add(payModel)
                    }
                    // Each BankAccount entry overwrites the three fields, so the last match wins.
                    // With no match, the fields stay null.
                    adapter.billerId = null
                    adapter.billerName = null
                    adapter.category = null
                    for (i in adapter.autoPayList!!.indices) {
                        if (adapter.autoPayList!![i].payment_method.equals("BankAccount", ignoreCase = true)) {
                            // The adapter's billerId, billerName and category fields carry the
                            // payment method, autopay flag and pay-later flag of the matching
                            // entry. They are read back below as the payment-method,
                            // autopay-status and pay-later extras.
                            adapter.billerId = adapter.autoPayList!![i].payment_method
                            adapter.billerName = adapter.autoPayList!![i].autopay_allowed
                            adapter.category = adapter.autoPayList!![i].paylater_allowed
                        }
                    }
                    // Rows are added in display order: biller id and name, one row per
                    // authenticator, customer name, bill id, dates and period, amount, the
                    // optional fees, and then the total.
                    adapter.payBillDetails = ArrayList()
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, pendingBillModel.billerid))
                    adapter.payBillDetails!!.add(PayBillDetailsModel("BillerName", pendingBillModel.biller_name))
                    // A null authenticators list throws NullPointerException here; an empty list
                    // simply adds no rows.
                    for (j in pendingBillModel.authenticators!!.indices) {
                        adapter.payBillDetails!!.add(PayBillDetailsModel(pendingBillModel.authenticators!![j].parameter_name, pendingBillModel.authenticators!![j].value))
                    }
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CUSTOMER_NAME, UserInfoData.getInstance()!!.getValue("VFKS")))
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_ID, pendingBillModel.billid))
                    // Both dates are read as dd-MM-yyyy. The bill date is shown with a four-digit
                    // year, while the due date below is shown with two digits. The raw due date is
                    // also sent separately as an extra.
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE, Utilities.convertDate(pendingBillModel.billdate, "dd-MM-yyyy", "dd MMM yyyy")))
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_PERIOD, pendingBillModel.billperiod))
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
                            Utilities.convertDate(pendingBillModel.billduedate, "dd-MM-yyyy", "dd MMM yy")))
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, pendingBillModel.billamount))
                    // A fee row is added only when the value is non-null, is not the text "null"
                    // in any case, and is not exactly "0.00". For example, "12.50" is shown, and
                    // because this is a string match, "0" or "0.0" would also be shown.
                    if (pendingBillModel.cou_conv_fee != null && !pendingBillModel.cou_conv_fee.equals("null", ignoreCase = true)) {
                        if (!pendingBillModel.cou_conv_fee.equals("0.00", ignoreCase = true)) {
                            adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, pendingBillModel.cou_conv_fee))
                        }
                    }
                    if (pendingBillModel.bou_conv_fee != null && !pendingBillModel.bou_conv_fee.equals("null", ignoreCase = true)) {
                        if (!pendingBillModel.bou_conv_fee.equals("0.00", ignoreCase = true)) {
                            adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BOU_FEE, pendingBillModel.bou_conv_fee))
                        }
                    }
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT, pendingBillModel.amount))
                    adapter.authBillList = ArrayList()
                    // Authenticators for the AuthList extra come from the adapter's names list at
                    // the stored position, so names[position] is expected to be the same bill as
                    // pendingBillModel.
                    adapter.authBillList = adapter.names[position].authenticators
                    val intent = Intent(adapter.context, BBPSPayBillActivity::class.java)
                    intent.putParcelableArrayListExtra("BillDashList", adapter.payBillDetails)
                    intent.putExtra("CategoryName", "")
                    intent.putExtra("BillPeriod", pendingBillModel.billperiod)
                    intent.putExtra("BillerName", pendingBillModel.biller_name)
                    intent.putExtra("Pay After Due Date", pendingBillModel.pay_after_duedate)
                    intent.putExtra("PartialPay", pendingBillModel.partial_pay)
                    intent.putExtra(VolleyRequestTag.KEY_PAYMENT_METHOD, adapter.billerId)
                    intent.putExtra(VolleyRequestTag.KEY_AUTOPAY_STATUS, adapter.billerName)
                    intent.putExtra(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, adapter.category)
                    intent.putExtra(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, pendingBillModel.billduedate)
                    // This value lets the receiving activity tell this flow apart from the
                    // recent-transactions flow, which sends "Dash Recent Transactions".
                    intent.putExtra("flowIdentifier", "Dash Pending Bills")
                    intent.putParcelableArrayListExtra("BillList", null)
                    intent.putParcelableArrayListExtra("AuthList", adapter.authBillList)
                    intent.putExtra("paymentOnlineValidation", pendingBillModel.online_validation)
                    intent.putExtra("paymentAmountOnlineValidation", pendingBillModel.payAmountValidation)
                    intent.putExtra(Constants.KEY_BILLER_ACCOUNT_ID, pendingBillModel.billeraccountid)
                    intent.putExtra("BillerLogo", pendingBillModel.billerLogo)
                    intent.putExtra(Constants.KEY_BILLER_STATUS, "Active")
                    intent.putExtra("ISBBPS", pendingBillModel.isbillerbbps)
                    intent.putExtra("BillerId", pendingBillModel.billerid)
                    intent.putExtra(Constants.KEY_BILLER_TYPE, pendingBillModel.biller_category)
                    intent.putExtra("billDate", pendingBillModel.billdate)
                    intent.putExtra("net_billAmount", pendingBillModel.net_billamount)
                    intent.putExtra("latePaymentAmount", pendingBillModel.late_payment_amount)
                    // If the adapter has no context, the safe call skips the launch and nothing
                    // starts.
                    adapter.context?.startActivity(intent)
                }
                else -> {
                    // onButtonEditClick runs only when customListener is set. The beneficiary is
                    // asserted non-null only in that case, because the argument is evaluated after
                    // the safe-call check.
                    val listener = billerAdapter!!.customListener
                    listener?.onButtonEditClick(position, singleBene!!)
                }
            }
        } catch (e: JSONException) {
            Utilities.showStackTrace(e)
        }
    }

    /**
     * The mode values: pendingBill selects the bill branch, and any other value, here only
     * editBeneficiary, falls through to the edit branch.
     */
    companion object {
        private const val pendingBill = 0
        private const val editBeneficiary = 1
    }

}
