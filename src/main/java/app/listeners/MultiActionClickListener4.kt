/*
 * Handles clicks for three screens in one listener, choosing the path by `action` and casting the
 * three untyped fields to the types that path expects. Action 0 checks a schedule date, builds a
 * bill summary list and a Bundle from a TNEB fragment's fields, then opens the confirmation
 * fragment. Action 1 presets the "Medical Expenses" remark on an MMID transfer screen. Any other
 * action passes a scan result to a QR fragment and closes its bottom sheet.
 */
package app.listeners

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import app.text.AccountMasker
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.Result
import com.sysara.mahaplus.R
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayAccountSelectionFragment
import com.sysara.mahaplus.bbps.fragment.TNEBRegisterPayConfirmationFragment
import com.sysara.mahaplus.bbps.model.PayBillDetailsModel
import com.sysara.mahaplus.common.services.VolleyRequestTag
import com.sysara.mahaplus.fundTransfer.fragments.MmidFTFragment
import com.sysara.mahaplus.utils.Constants
import com.sysara.mahaplus.utils.MyFragmentManager
import com.sysara.mahaplus.utils.Utilities
import com.cysazo.upi.psp.ui.fragment.ScanQrCodeFragment

/**
 * `host`, `payload` and `extra` mean different things for each action; passing objects of other
 * types for that action throws ClassCastException at the cast.
 */
class MultiActionClickListener4(
    val action: Int,
    val extra: KeyEvent.Callback?,
    val host: Any?,
    val payload: Any?
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when(action) {
        0 -> {
            val editText = host as EditText
            val fragment = payload as TNEBRegisterPayAccountSelectionFragment
            // This cast allows a null dialog, and the `?.` call later skips dismissal in that
            // case.
            val dialog = extra as BottomSheetDialog?
            if(editText.getText().toString().trim { it <= ' ' }.length == 0) {
            // Trimming with `it <= ' '` also strips control characters, so a field with only
            // whitespace counts as empty: the toast shows and nothing else happens.
            Utilities.showToastMessage(
            fragment.getActivity(),
            fragment.getString(R.string.error_select_schedule_payment_date)
            )
        } else {
            dialog?.dismiss()
            // A new list replaces the old one, so repeated clicks don't pile up rows. The source
            // row keeps characters from index length−6 of the masked text, where the length comes
            // from the raw view text: a 12-character number starts at 6. Fewer than six characters
            // gives a negative index and substring throws.
            fragment.billDetailsList = ArrayList()
            // Source account: its type followed by the masked number
            fragment.billDetailsList!!.add(
            PayBillDetailsModel(
            Constants.KEY_BILLER_DETAILS_FROM, Utilities.getAccounType(
            fragment.accTypeView!!.getText().toString()
            ) + " " + String.format(
            "XXXX XXXX X%s",
            AccountMasker.textOf(fragment.fromAccountNumberView).substring(
            fragment.fromAccountNumberView!!.getText().toString().length - 6
            )
            )
            )
            )
            fragment.billDetailsList!!.add(
            PayBillDetailsModel(
            Constants.KEY_BILLER_DETAILS_ID, fragment.billerId
            )
            )
            // The due date is read as dashed day-month-year and shown with an abbreviated month
            // and a two-digit year.
            fragment.billDetailsList!!.add(
            PayBillDetailsModel(
            Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE, Utilities.convertDate(
            fragment.billDueDate, "dd-MM-yyyy", "dd MMM yy"
            )
            )
            )
            fragment.billDetailsList!!.add(
            PayBillDetailsModel(
            Constants.KEY_BILLER_DETAILS_BILL_PERIOD, fragment.billPeriod
            )
            )
            fragment.billDetailsList!!.add(
            PayBillDetailsModel(
            Constants.KEY_BILLER_DETAILS_BILL_AMOUNT, fragment.billAmount
            )
            )
            // Only null or exactly "00.00" skips the CCF row, so "0.00" is still added. The text
            // is parsed with `Double.valueOf`, which throws NumberFormatException on non-numeric
            // text, and it is printed to two decimals, so 5.5 becomes "5.50".
            val ccfAmountText = fragment.ccfAmountText
            if (ccfAmountText != null && !ccfAmountText.equals(
            "00.00",
            true
            )
            ) {
            fragment.CCFAmt = java.lang.Double.valueOf(fragment.ccfAmountText)
            fragment.billDetailsList!!.add(
            PayBillDetailsModel(
            Constants.KEY_BILLER_DETAILS_CCF,
            String.format("%.2f", fragment.CCFAmt)
            )
            )
        }
            // `%.0f` rounds the total to whole units, half up: 123.5 is shown as "124".
            fragment.billDetailsList!!.add(
            PayBillDetailsModel("Amount",
            String.format("%.0f", fragment.totalAmt)
            )
            )
            // The schedule date is parsed with slashes, not dashes, and is shown with a four-digit
            // year.
            fragment.billDetailsList!!.add(
            PayBillDetailsModel(
            Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
            Utilities.convertDate(
            fragment.scheduleTransferDate,
            "dd/MM/yyyy",
            "dd MMM yyyy"
            )
            )
            )
            // The Bundle holds the formatted list plus raw fields; both dates go in unconverted,
            // in their original formats.
            val bundle = Bundle()
            bundle.putParcelableArrayList(
            "billDetailsList", fragment.billDetailsList
            )
            bundle.putString(VolleyRequestTag.KEY_AUTOPAY_ACC, fragment.strAcc)
            bundle.putString(
            Constants.KEY_BILLER_DETAILS_BILL_ID, fragment.billId
            )
            bundle.putString(
            VolleyRequestTag.KEY_AUTOPAY_STATUS, fragment.autopayStatus
            )
            bundle.putString(
            VolleyRequestTag.KEY_PAYMENT_METHOD, fragment.paymentMethod
            )
            bundle.putString(
            Constants.KEY_BILLER_SCHEDULE_TRANSFER_DATE,
            fragment.scheduleTransferDate
            )
            bundle.putString("Remarks", fragment.remarkView!!.getText().toString())
            bundle.putString(
            VolleyRequestTag.KEY_PAY_LATER_ALLOWED,
            fragment.payLaterAllowed
            )
            bundle.putString(
            Constants.KEY_BILLER_DETAILS_BILL_DUE_DATE,
            fragment.billDueDate
            )
            bundle.putString("BillPeriod", fragment.billPeriod)
            bundle.putString("flowIdentifier", fragment.flowIdentifier)
            bundle.putString("BillerName", fragment.billerName)
            bundle.putString(Constants.KEY_BILLER_DETAILS_ID, fragment.billerId)
            bundle.putString("BillerLogo", fragment.billerLogo)
            bundle.putString(Constants.KEY_BILLER_TYPE, fragment.billerType)
            bundle.putString(VolleyRequestTag.GET_BILLER_ACCOUNT_ID,
            fragment.billerAccountId)
            bundle.putString(VolleyRequestTag.IS_BBPS, fragment.isBbps)
            bundle.putParcelableArrayList("AuthList", fragment.authList)
            bundle.putString("billDate", fragment.billDate)
            bundle.putString("net_billAmount", fragment.netBillAmount)
            bundle.putString("latePaymentAmount",
            fragment.latePaymentAmount)
            // The "Registered Pay" match ignores case. In either branch, a new
            // `TNEBRegisterPayConfirmationFragment` with this bundle is placed into
            // `tNEBbillercontainer`.
            val flowIdentifier = fragment.flowIdentifier
            if (flowIdentifier != null && !flowIdentifier.equals(
            "",
            true
            ) && fragment.flowIdentifier.equals(
            "Registered Pay",
            true
            )
            ) {
            // `!!` throws if the fragment has no fragment manager, for example when it is no
            // longer attached.
            val fragmentManager = fragment.getFragmentManager()!!
            MyFragmentManager.callFragment(
            fragmentManager,
            TNEBRegisterPayConfirmationFragment(),
            R.id.tNEBbillercontainer,
            bundle
            )
        } else {
            val fragmentManager2 = fragment.getFragmentManager()!!
            MyFragmentManager.callFragment(
            fragmentManager2,
            TNEBRegisterPayConfirmationFragment(),
            R.id.tNEBbillercontainer,
            bundle
            )
        }
        }
        }
        // Action 1: `host` is the transfer fragment, `payload` is the remarks layout and `extra`
        // is its edit text.
        1 -> {
            val fragment = host as MmidFTFragment
            val textInputLayout = payload as TextInputLayout
            val textInputEditText = extra as TextInputEditText

            Utilities.showLogE(Constants.LOGKEY, "Medical Expenses")
            fragment.remarksValue = "Medical Expenses"
            // The remarks field is hidden and emptied, so the preset "Medical
            // Expenses" value is used.
            textInputLayout.setVisibility(View.GONE)
            textInputEditText.setText("")
            // The radio handler runs after the remark is set, so it sees "Medical Expenses"; a
            // null `medicalRadio` throws at `!!`.
            fragment.handleRadioBtnClick(fragment.medicalRadio!!)
        }
        else -> {
            // Every action other than 0 and 1 lands here.
            val scanFragment = host as ScanQrCodeFragment
            // The scan result may be null and is passed on unchanged.
            val result = payload as Result?
            val bottomEmiDialog = extra as BottomSheetDialog

            scanFragment.handleScanResult(result)
            // The bottom sheet closes only after the result handler returns.
            bottomEmiDialog.dismiss()
        }
        }
    }
}
