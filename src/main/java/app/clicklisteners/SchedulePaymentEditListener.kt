/*
 * Builds an ordered list of label and value pairs describing a scheduled bill payment, then passes
 * it with the scheduled entry to the adapter's listener for editing. Each click replaces the
 * adapter's payBillDetailsList with a fresh list, so rows never build up across clicks. The order
 * is biller id and name, one row per authenticator parameter, customer name, bill period, due
 * date, schedule date, amount, the optional fees and finally the total.
 */
package app.clicklisteners

import android.view.View
import app.platform.DeviceHelper
import com.sysara.mahaplus.bbps.adapter.SchedulePaymentAdapter
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.bbps.model.SchedulePaymentModel
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.UserInfoData
import com.sysara.mahaplus.utils.Utilities

class SchedulePaymentEditListener : View.OnClickListener {

    var adapter: SchedulePaymentAdapter? = null
    var position: Int = 0
    var model: SchedulePaymentModel? = null

    constructor(adapter: SchedulePaymentAdapter, pos: Int, model: SchedulePaymentModel) {
        this.adapter = adapter
        this.position = pos
        this.model = model
    }

    override fun onClick(v: View?) {

        // Authenticators are read from the adapter's list at this position, while every other
        // field comes from the model captured at construction.
        val authenticator = adapter!!.schedulepayList!!.get(position!!).authenticators
        adapter!!.payBillDetailsList = ArrayList()
        adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_ID, model!!.billerid))
        adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_NAME, model!!.biller_name))

        // A null authenticator list adds no parameter rows, and an empty one adds none either.
        if (authenticator != null) {
            for (i in authenticator.indices) {
                adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(authenticator.get(i).parameter_name, authenticator.get(i).value))
            }
        }
        adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CUSTOMER_NAME, DeviceHelper.getUserInfoValue(UserInfoData, "VFKS")))
        adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_PERIOD, model!!.billperiod))
        // Both dates are reparsed from dd-MM-yyyy and shown as dd MMM yyyy, with the month as a
        // short name.
        adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(model!!.billduedate, "dd-MM-yyyy", "dd MMM yyyy")))
        adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_EDITED_SCHEDULE_PAYMENT_DATE, Utilities.convertDate(model!!.schedule_date, "dd-MM-yyyy", "dd MMM yyyy")))
        adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, model!!.payment_amount))

        // The fee row is added only when the value is present, is not the text "null" in any
        // letter case, and is not exactly "00.00". For example, "12.50" adds a row, while null,
        // "NULL" or "00.00" add none.
        if (model!!.cou_conv_fee != null && !model!!.cou_conv_fee!!.equals("null", ignoreCase = true) && !model!!.cou_conv_fee!!.equals("00.00", ignoreCase = true)) {
            adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_CCF, model!!.cou_conv_fee))
        }

        // The second fee goes through the same three checks as the first.
        if (model!!.bou_conv_fee != null && !model!!.bou_conv_fee!!.equals("null", ignoreCase = true) && !model!!.bou_conv_fee!!.equals("00.00", ignoreCase = true)) {
            adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BOU_FEE, model!!.bou_conv_fee))
        }

        adapter!!.payBillDetailsList!!.add(PayBillDetailsModel(Constants.KEY_BILLER_DETAILS_TOTAL_AMOUNT, model!!.debit_amount))
        // The listener receives the same list object the adapter now holds, so it sees these rows
        // in the order they were added.
        adapter!!.schedulePaymentClickListener!!.onEditSchedulePayment(position!!, adapter!!.schedulepayList!!.get(position!!), adapter!!.payBillDetailsList)
    }
}
