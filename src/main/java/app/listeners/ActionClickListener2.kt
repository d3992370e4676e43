/*
 * Handles clicks for two bill-payment screens, and kind picks the behaviour. Kind 0 checks the
 * schedule date field, builds an ordered list of bill detail rows from a SchedulePaymentModel and
 * opens a confirmation screen with that list. Any other kind closes a bottom-sheet dialog and
 * reports the positive choice to its CustomDialogClick. The view, callback and payload are cast
 * differently for each kind, so a mismatched combination throws ClassCastException on click.
 */
package app.listeners

import android.view.KeyEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sysara.mahaplus.R
import com.sysara.mahaplus.utils.CustomDialogClick
import com.sysara.mahaplus.utils.Utilities

class ActionClickListener2(val view: KeyEvent.Callback, val callback: CustomDialogClick, val payload: Any, val kind: Int) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // Only 0 selects the schedule flow, and every other value falls to the dialog branch.
        when (kind) {
            0 -> {
                val fragment = callback as com.sysara.mahaplus.bbps.fragment.SchedulePaymentFragment
                val model = payload as com.sysara.mahaplus.bbps.model.SchedulePaymentModel
                // Trimming with it <= ' ' also strips control characters, so a field holding only
                // whitespace counts as empty and shows the error toast without leaving the screen.
                if ((view as android.widget.EditText).text.toString().trim { it <= ' ' }.length == 0) {
                    Utilities.showToastMessage(fragment.activity, fragment.getString(R.string.error_select_schedule_payment_date))
                } else {
                    fragment.editbottomSheetDialog!!.dismiss()

                    // Each valid click replaces the list with a fresh one, so repeated taps do not
                    // pile up duplicate rows; rows are passed on in the order they are added
                    // below.
                    fragment.payBillDetails = ArrayList<com.sysara.mahaplus.bbps.model.PayBillDetailsModel>()
                    fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(com.sysara.mahaplus.utils.Constants.KEY_BILLER_DETAILS_ID, model.billerid))
                    fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(com.sysara.mahaplus.utils.Constants.KEY_BILLER_DETAILS_NAME, model.biller_name))

                    // Null authenticators add no rows; otherwise each authenticator adds a row
                    // named by its parameter_name, placed between the biller name and the bill
                    // amount.
                    if (model.authenticators != null) {
                        for (i in 0 until model.authenticators!!.size) {
                            fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(model.authenticators!!.get(i).parameter_name, model.authenticators!!.get(i).value))
                        }
                    }
                    fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(com.sysara.mahaplus.utils.Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, model.payment_amount))
                    fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(com.sysara.mahaplus.utils.Constants.KEY_BILLER_DETAILS_BILL_PERIOD, model.billperiod))
                    fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(com.sysara.mahaplus.utils.Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(model.billduedate, "dd-MM-yyyy", "dd MMM yyyy")))
                    // The fee row is added only when the text is non-null, is not the word null in
                    // any letter case, and is not exactly 00.00; the check compares text, so 00.00
                    // is skipped while 0.00 is added.
                    if (model.cou_conv_fee != null && !model.cou_conv_fee.equals("null", true) && !model.cou_conv_fee.equals("00.00", true)) {
                        fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(com.sysara.mahaplus.utils.Constants.KEY_BILLER_DETAILS_CCF, model.cou_conv_fee))
                    }
                    // The same text filter as the CCF row above, applied to the BOU fee.
                    if (model.bou_conv_fee != null && !model.bou_conv_fee.equals("null", true) && !model.bou_conv_fee.equals("00.00", true)) {
                        fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(com.sysara.mahaplus.utils.Constants.KEY_BOU_FEE, model.bou_conv_fee))
                    }

                    // This row carries debit_amount under a literal label, separate from the bill
                    // amount row built earlier from payment_amount.
                    fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel("Amount", model.debit_amount))
                    // The transfer date comes from the fragment's scheduleDate, not from the
                    // EditText text checked above, and is passed to convertDate with dd-MM-yyyy
                    // and dd MMM yyyy as the two patterns.
                    fragment.payBillDetails!!.add(com.sysara.mahaplus.bbps.model.PayBillDetailsModel(com.sysara.mahaplus.utils.Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE, Utilities.convertDate(fragment.scheduleDate, "dd-MM-yyyy", "dd MMM yyyy")))
                    val bundle = android.os.Bundle()
                    bundle.putParcelableArrayList("billDetailsList", fragment.payBillDetails)
                    bundle.putString(com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_PAYMENT_ID, fragment.selectedPaymentID)
                    bundle.putString(com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_SCHEDULE_DATE, fragment.scheduleDate)
                    bundle.putString(com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_BILL_DUE_DATE, fragment.selectedDueDate)
                    bundle.putString(com.sysara.mahaplus.common.services.VolleyRequestTag.KEY_PAY_LATER_ALLOWED, fragment.selectedPayLaterAllowed)
                    // fragmentManager!! throws if the fragment is detached; the confirmation
                    // fragment receives the bundle built above and uses paybillcontainer as its
                    // container.
                    com.sysara.mahaplus.utils.MyFragmentManager.callFragment(fragment.fragmentManager!!, com.sysara.mahaplus.bbps.fragment.BBPSModifyConfirmationFragment(), R.id.paybillcontainer, bundle)
                }
            }
            else -> {
                val dialog = view as BottomSheetDialog
                val listener = callback
                val dialogTag = payload as com.sysara.mahaplus.utils.Constants.ErrorDialogTag
                // The dialog is closed before onPositivePressed runs, and the ErrorDialogTag tells
                // the listener which dialog was confirmed.
                dialog.dismiss()
                listener.onPositivePressed(dialogTag)
            }
        }
    }
}
