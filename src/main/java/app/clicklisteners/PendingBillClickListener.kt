/*
 * Turns a row click into one of two actions, chosen by the type code each secondary constructor
 * sets. For a pending bill (type 0) it parses the bill's allowed payment methods and rebuilds the
 * adapter's auto-pay list, biller fields and detail rows. It then packs these and many bill fields
 * into a Bundle and opens the bill payment fragment. For a beneficiary (type 1) it hands the
 * position and beneficiary to the adapter's custom listener, if one is set. Results are stored in
 * adapter fields, so each bill click overwrites the previous one's.
 */
package app.clicklisteners

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.adapter.PendingBillDetailsAdapter
import com.sysara.mahaplus.bbps.fragment.BBPSRegisteredPayBillDetailsFragment
import com.sysara.mahaplus.bbps.model.AutoPayModel
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.PendingBillModel
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.adapters.JnkAdapter
import com.sysara.mahaplus.fundTransfer.model.Beneficiary
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities
import org.json.JSONArray
import org.json.JSONException

/**
 * source and extra hold different objects per type: the bill and its adapter for type 0, the
 * adapter and beneficiary for type 1; onClick casts them back on that basis.
 */
class PendingBillClickListener private constructor(val type: Int, val source: Any, val position: Int, val extra: Any) : View.OnClickListener {

    constructor(bill: PendingBillModel, adapter: PendingBillDetailsAdapter, position: Int): this(0, bill, position, adapter)

    // for jnk
    constructor(position: Int, adapter: JnkAdapter, beneficiary: Beneficiary) : this(1, adapter, position, beneficiary)

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val bill = source as PendingBillModel
                val adapter = extra as PendingBillDetailsAdapter
                try {
                    // Backslashes are stripped before parsing so escaped JSON text becomes a plain
                    // array; text that does not parse as an array throws JSONException, caught
                    // below, and nothing is opened.
                    val autoPayArray = JSONArray(bill.allowed_payment_methods?.replace("\\", ""))
                    // A fresh list on each click, so entries from an earlier bill never remain.
                    adapter.autoPayList = ArrayList()
                    for (i in 0 until autoPayArray.length()) {
                        // Each array element is turned back into a string and mapped onto
                        // AutoPayModel by Gson.
                        val autopay = Gson().fromJson(autoPayArray.getJSONObject(i).toString(), AutoPayModel::class.java)
                        adapter.autoPayList!!.add(autopay)
                    }
                    // If several entries are "BankAccount" (any case), the last one wins. If none
                    // is, the three biller fields stay null.
                    adapter.billerCode = null
                    adapter.billerType = null
                    adapter.billerCategory = null
                    for (apl in adapter.autoPayList!!.indices) {
                        if (adapter.autoPayList!![apl].payment_method.equals("BankAccount", true)) {
                            adapter.billerCode = adapter.autoPayList!![apl].payment_method
                            adapter.billerType = adapter.autoPayList!![apl].autopay_allowed
                            adapter.billerCategory = adapter.autoPayList!![apl].paylater_allowed
                        }
                    }

                    // Detail rows keep this order: biller id and name, one row per authenticator,
                    // customer name, bill id, bill date, period, due date, amount, optional fees,
                    // then total.
                    adapter.payBillDetails = ArrayList()
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, bill.billerid))
                    adapter.payBillDetails!!.add(PayBillDetailsModel("BillerName", bill.biller_name))
                    // authenticators must be non-null; a null list throws NullPointerException,
                    // which the JSONException handler does not catch.
                    for (i in bill.authenticators!!.indices) {
                        adapter.payBillDetails!!.add(PayBillDetailsModel(bill.authenticators!![i].parameter_name, bill.authenticators!![i].value))
                    }
                    // The customer name comes from the stored user data, not from the bill.
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CUSTOMER_NAME, UserInfoData.getInstance()!!.getValue("VFKS")))
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_ID, bill.billid))
                    // The bill date is reformatted from dashed day-month-year to day, short month
                    // name and four-digit year; the due date below gets a two-digit year instead.
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DATE, Utilities.convertDate(bill.billdate, "dd-MM-yyyy", "dd MMM yyyy")))
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_PERIOD, bill.billperiod))
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(bill.billduedate, "dd-MM-yyyy", "dd MMM yy")))
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, bill.billamount))
                    // A fee row is added only for a value that is not null, not the text "null" in
                    // any case and not exactly "0.00"; so "0" or "0.0" would still be shown.
                    if (bill.cou_conv_fee != null && !bill.cou_conv_fee.equals("null", true) && !bill.cou_conv_fee.equals("0.00", true)) {
                        adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, bill.cou_conv_fee))
                    }
                    if (bill.bou_conv_fee != null && !bill.bou_conv_fee.equals("null", true) && !bill.bou_conv_fee.equals("0.00", true)) {
                        adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BOU_FEE, bill.bou_conv_fee))
                    }
                    adapter.payBillDetails!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT, bill.amount))
                    adapter.authBillList = ArrayList()
                    // The empty list is replaced at once by the authenticators of the adapter's
                    // billList entry at this position, not those of bill.
                    adapter.authBillList = adapter.billList[position].authenticators
                    val args = Bundle()

                    args.putParcelableArrayList("billDetailsList", adapter.payBillDetails)
                    args.putString("BillPeriod", bill.billperiod)
                    args.putString("BillerLogo", bill.billerLogo)
                    args.putString("BillerName", bill.biller_name)
                    args.putString("Pay After Due Date", bill.pay_after_duedate)
                    args.putString("PartialPay", bill.partial_pay)
                    // These three stay null when no payment method matched BankAccount.
                    args.putString(VolleyRequestTag.KEY_PAYMENT_METHOD, adapter.billerCode)
                    args.putString(VolleyRequestTag.KEY_AUTOPAY_STATUS, adapter.billerType)
                    args.putString(VolleyRequestTag.KEY_PAY_LATER_ALLOWED, adapter.billerCategory)
                    // The raw due date is passed here, unlike the reformatted one in the detail
                    // rows.
                    args.putString(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, bill.billduedate)
                    args.putParcelableArrayList("AuthList", adapter.authBillList)
                    args.putString("flowIdentifier", "Pending Bills")

                    args.putString("paymentOnlineValidation", bill.online_validation)
                    args.putString("paymentAmountOnlineValidation", bill.payAmountValidation)
                    args.putString(Constants.KEY_BILLER_ACCOUNT_ID, bill.billeraccountid)
                    args.putString(Constants.KEY_BILLER_STATUS, "Active")
                    args.putString("ISBBPS", bill.isbillerbbps)
                    args.putString("BillerId", bill.billerid)
                    args.putString(Constants.KEY_BILLER_TYPE, bill.biller_category)
                    args.putString("billDate", bill.billdate)
                    args.putString("net_billAmount", bill.net_billamount)
                    args.putString("latePaymentAmount", bill.late_payment_amount)
                    // adapter.context must be an AppCompatActivity or the cast throws; the
                    // fragment is placed in the paybillcontainer view with args.
                    MyFragmentManager.callFragment((adapter.context as AppCompatActivity).supportFragmentManager, BBPSRegisteredPayBillDetailsFragment(), R.id.paybillcontainer, args)

                } catch (e: JSONException) {
                    // A parse failure only logs the trace; no fragment opens.
                    Utilities.showStackTrace(e)
                }
            }
            else -> {
                // Type 1 does nothing when the adapter has no custom listener.
                val adapter = source as JnkAdapter
                val beneficiary = extra as Beneficiary
                val listener = adapter.customListener
                listener?.onButtonClick(position, beneficiary)
            }
        }
    }
}
